/*
 * Defines a directional bottle block that, unlike the calvados bottle, extends plain Block and so
 * does not fall. FACING defaults to NORTH, comes from placement and follows rotation and
 * mirroring, but the box is identical for every facing. Pistons destroy it. Pick-block and the
 * empty-loot fallback both give CIDER_BOTTLE_ITEM, so this block's own item never appears through
 * those paths. The render layer is set through a separate client-only call.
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
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CidreBottleBlock extends Block {
	/**
	 * Shared horizontal facing property, limited to the four horizontal directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public CidreBottleBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60913_(1f, 10f).m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// Depends on m_7926_ having registered FACING; sets NORTH as the default facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		setRegistryName("cidre_bottle");
	}

	/**
	 * Returns true whatever the state or position.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	/**
	 * Always 0, independent of its arguments.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Every case, with NORTH sharing the default branch, returns the box from (5,0,5) to
	 * (11,12,11), which is 6 wide, 12 tall and 6 deep. Turning the block never changes its
	 * outline; only the state offset moves it.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		Vec3 offset = state.m_60824_(world, pos);
		switch (state.m_61143_(FACING)) {
		case NORTH:
		default: {
			return m_49796_(5, 0, 5, 11, 12, 11).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case EAST: {
			return m_49796_(5, 0, 5, 11, 12, 11).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case WEST: {
			return m_49796_(5, 0, 5, 11, 12, 11).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case SOUTH: {
			return m_49796_(5, 0, 5, 11, 12, 11).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		}
	}

	/**
	 * Registering FACING here is required for the constructor, placement, rotation and mirror code
	 * to set it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Starts from the default state and sets FACING from the context direction passed through
	 * m_122424_.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Returns CIDER_BOTTLE_ITEM, the same item the loot fallback below uses, not an item of this
	 * block.
	 */
	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(SolsarelModItems.CIDER_BOTTLE_ITEM);
	}

	/**
	 * DESTROY means a piston breaks the bottle instead of moving it.
	 */
	@Override
	public PushReaction m_5537_(BlockState state) {
		return PushReaction.DESTROY;
	}

	/**
	 * A non-empty loot result is passed through as is. An empty one is replaced by an immutable
	 * list holding a single CIDER_BOTTLE_ITEM.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty()) {
			return dropsOriginal;
		}
		return Collections.singletonList(new ItemStack(SolsarelModItems.CIDER_BOTTLE_ITEM));
	}

	/**
	 * Matches CIDRE_BOTTLE only to RenderType.m_110466_(), compared by reference.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.CIDRE_BOTTLE, renderType -> renderType == RenderType.m_110466_());
	}
}
