/*
 * Defines a placeable sweet berry liqueur bottle block whose state holds one FACING value. That
 * value is set on placement and changed by rotation and mirroring. The shape method still switches
 * on FACING, but each case returns the same tall narrow box shifted by the state's per-position
 * offset. Pick-block and the fallback drop both give SolsarelModItems.LIQUEUR_BOTTLE_ITEM. A
 * client-only static method ties the render layer to SolsarelModBlocks.SWEET_BERRY_LIQUEUR_BOTTLE.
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

public class SweetBerryLiqueurBottleBlock extends Block {

	/**
	 * FACING is the same property object HorizontalDirectionalBlock exposes, and it is the only
	 * property this block declares.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public SweetBerryLiqueurBottleBlock() {
		// The m_60924_ predicate answers false for any state, getter and position. The floats 1
		// and 10 differ from the glass blocks' 0 and 10.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_)
				.m_60913_(1f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state takes FACING as NORTH from f_49792_, which requires m_7926_ to have
		// added FACING to that definition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		// This name identifies the block in the registry and must stay unique among the mod's
		// blocks.
		setRegistryName("sweet_berry_liqueur_bottle");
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
		// The per-position offset is added to the box after it is built, so the shape can shift
		// with position while its size stays fixed.
		Vec3 offset = state.m_60824_(world, pos);
		// Every case builds x 6-10, y 0-13, z 6-10, a 4 by 4 column symmetric about 8 on x and z.
		// Rotation therefore never changes the shape.
		switch (state.m_61143_(FACING)) {
			case NORTH:
				return m_49796_(6d, 0d, 6d, 10d, 13d, 10d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case EAST:
				return m_49796_(6d, 0d, 6d, 10d, 13d, 10d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case WEST:
				return m_49796_(6d, 0d, 6d, 10d, 13d, 10d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
		}
		// SOUTH and any unmatched facing land here with the same column.
		return m_49796_(6d, 0d, 6d, 10d, 13d, 10d).m_83216_(offset.f_82479_, offset.f_82480_,
				offset.f_82481_);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line, setting FACING in the constructor, placement, rotation and mirroring
		// would all have no property to set.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation changes nothing but FACING, mapping it through rot.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring hands a value derived from the current facing to state.m_60717_ rather than
		// writing FACING itself.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The new facing comes from the placement context's direction after m_122424_, not from
		// the constructor's NORTH default.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Pick-block returns a single LIQUEUR_BOTTLE_ITEM for any state and hit.
		return new ItemStack(SolsarelModItems.LIQUEUR_BOTTLE_ITEM);
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// A piston push destroys this block rather than moving it.
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Loot from the inherited lookup takes priority whenever it is non-empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// With no loot entries one LIQUEUR_BOTTLE_ITEM still drops, wrapped in an unmodifiable
		// single-element list.
		return Collections.singletonList(new ItemStack(SolsarelModItems.LIQUEUR_BOTTLE_ITEM));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Only the RenderType from m_110466_ passes the predicate. This runs on the client and
		// needs SWEET_BERRY_LIQUEUR_BOTTLE already filled in.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.SWEET_BERRY_LIQUEUR_BOTTLE, renderType -> renderType == RenderType.m_110466_());
	}
}
