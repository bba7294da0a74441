/*
 * Defines a small placeable rum glass block whose state holds one FACING value. That value is set
 * on placement and changed by rotation and mirroring. The shape method reads FACING to pick one of
 * four small boxes, each shifted by the state's per-position offset. Pick-block and the fallback
 * drop both give SolsarelModItems.RUM_GLASS_ITEM. A client-only static method ties the render
 * layer to SolsarelModBlocks.RUM_GLASS, so that field must already hold this block when it runs.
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

public class RumGlassBlock extends Block {

	/**
	 * FACING reuses the direction property object from HorizontalDirectionalBlock rather than
	 * making a new one, and it is the only property m_7926_ adds.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public RumGlassBlock() {
		// The m_60924_ predicate ignores its state, getter and position arguments and answers
		// false for every block. The two floats here are 0 and 10, while the bottle blocks pass 1
		// and 10.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_)
				.m_60913_(0f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state comes from f_49792_ with FACING forced to NORTH, which depends on
		// m_7926_ having put FACING into that definition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		// The registry name identifies this block, so it must not clash with any other block the
		// mod registers.
		setRegistryName("rum_glass");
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
		// The offset vector depends on the state and position and is added to whichever box is
		// chosen, so all four cases shift together.
		Vec3 offset = state.m_60824_(world, pos);
		// Each box is 5 by 5 on x and z and 5 tall. Turning NORTH, EAST, SOUTH, WEST walks the
		// footprint around the quadrants: x 3-8/z 8-13, then x 3-8/z 3-8, then x 8-13/z 3-8, then
		// x 8-13/z 8-13.
		switch (state.m_61143_(FACING)) {
			case NORTH:
				return m_49796_(3d, 0d, 8d, 8d, 5d, 13d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case EAST:
				return m_49796_(3d, 0d, 3d, 8d, 5d, 8d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
			case WEST:
				return m_49796_(8d, 0d, 8d, 13d, 5d, 13d).m_83216_(offset.f_82479_, offset.f_82480_,
						offset.f_82481_);
		}
		// SOUTH, and any facing not matched above, falls through to this box.
		return m_49796_(8d, 0d, 3d, 13d, 5d, 8d).m_83216_(offset.f_82479_, offset.f_82480_,
				offset.f_82481_);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation only maps the stored facing to its rotated value, since FACING is the block's
		// only property.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring turns the current facing into a value for state.m_60717_, so it goes through
		// the state instead of setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The placed facing is the context's direction passed through m_122424_, so the
		// constructor's NORTH default never decides a placed block's facing.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Pick-block gives one RUM_GLASS_ITEM whatever the state, hit or player.
		return new ItemStack(SolsarelModItems.RUM_GLASS_ITEM);
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// PushReaction.DESTROY makes a piston push break this block instead of moving it.
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Any non-empty result from the inherited loot lookup is returned unchanged.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// With no loot entries the block still drops exactly one RUM_GLASS_ITEM, in a list callers
		// cannot modify.
		return Collections.singletonList(new ItemStack(SolsarelModItems.RUM_GLASS_ITEM));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate accepts exactly one RenderType, the one from m_110466_, and the @OnlyIn
		// mark keeps this method out of server builds.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.RUM_GLASS, renderType -> renderType == RenderType.m_110466_());
	}
}
