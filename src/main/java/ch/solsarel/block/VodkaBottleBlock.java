/*
 * Defines a placeable vodka bottle block whose state holds one FACING value. That value is set on
 * placement and changed by rotation and mirroring. Its shape is one column, identical for every
 * facing and moved by the state's per-position offset. Pick-block and the fallback drop both give
 * SolsarelModItems.VODKA_BOTTLE_ITEM. Unlike the liqueur and rum blocks, it also overrides
 * m_60590_ to return a fixed MaterialColor, and a client-only static method ties the render layer
 * to SolsarelModBlocks.VODKA_BOTTLE.
 */
package ch.solsarel.block;

import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VodkaBottleBlock extends Block {

	/**
	 * FACING is taken from HorizontalDirectionalBlock, so this block uses that same property
	 * object and adds no other.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public VodkaBottleBlock() {
		// The floats 1 and 10 match the liqueur bottle's. The m_60924_ lambda answers false for
		// every state, getter and position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_)
				.m_60913_(1f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH becomes the default FACING on a state from f_49792_, which only works once m_7926_
		// has declared FACING.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		// The block is registered under this name, which must be unique among the mod's blocks.
		setRegistryName("vodka_bottle");
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos,
			CollisionContext context) {
		// The offset is read per state and position and added to the box, so only the column's
		// placement varies, never its size.
		Vec3 offset = state.m_60824_(world, pos);
		// All four cases build x 5-11, y 0-13, z 5-11, a 6 by 6 column symmetric about 8 on x and
		// z. Facing changes its rendered orientation only, not its shape.
		switch (state.m_61143_(FACING)) {
			case NORTH:
				return m_49796_(5d, 0d, 5d, 11d, 13d, 11d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case EAST:
				return m_49796_(5d, 0d, 5d, 11d, 13d, 11d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case WEST:
				return m_49796_(5d, 0d, 5d, 11d, 13d, 11d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
		}
		// SOUTH and unmatched facings reach the same column here.
		return m_49796_(5d, 0d, 5d, 11d, 13d, 11d).m_83216_(offset.f_82479_, offset.f_82480_,
				offset.f_82481_);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING has to be declared here for the constructor, placement, rotation and mirror code
		// to set it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotating changes only FACING, through rot's mapping of the current value.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring passes a value derived from the current facing to state.m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placement replaces the NORTH default with the context's direction after m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Pick-block yields one VODKA_BOTTLE_ITEM regardless of state or hit.
		return new ItemStack(SolsarelModItems.VODKA_BOTTLE_ITEM);
	}

	@Override
	public MaterialColor m_60590_() {
		// This returns the same MaterialColor constant for every state, since no state is passed
		// in.
		return MaterialColor.f_76398_;
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// A piston push breaks this block instead of moving it.
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Inherited loot wins whenever the lookup returns any stacks.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Without loot entries the block drops one VODKA_BOTTLE_ITEM, in an unmodifiable
		// single-element list.
		return Collections.singletonList(new ItemStack(SolsarelModItems.VODKA_BOTTLE_ITEM));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Runs only on the client, and the predicate matches just the RenderType from m_110466_.
		// VODKA_BOTTLE must already hold this block.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.VODKA_BOTTLE, renderType -> renderType == RenderType.m_110466_());
	}
}
