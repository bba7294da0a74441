/*
 * Defines a horizontally facing placeable block that extends plain Block, so unlike the mug and
 * horn blocks it does not fall. FACING, added in m_7926_, is its only state property: NORTH by
 * default, set from the placement context, and transformed on rotation and mirroring. Its outline
 * is the same box for every facing. It has no drop override, and a client-only helper gives
 * SolsarelModBlocks.RHUM_BOTTLE the render type from RenderType.m_110466_() rather than the one
 * the other blocks use.
 */
package ch.solsarel.block;

import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;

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
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RhumBottleBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public RhumBottleBlock() {
		// Material f_76275_ and sound f_56744_ differ from the other blocks, the m_60924_ lambda
		// returns false for every input, and this chain alone ends with m_60993_().
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60913_(1.0F, 10.0F)
				.m_60955_().m_60924_((bs, br, bp) -> {
					return false;
				}).m_60993_());
		// Setting FACING to NORTH depends on m_7926_ registering FACING.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH));
		this.setRegistryName("rhum_bottle");
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True for every state, getter and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 0 regardless of arguments.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The position-based offset is added to the box, so only this offset can vary the shape.
		Vec3 offset = state.m_60824_(world, pos);
		// Every branch passes (5,0,5)-(11,13,11), so the shape is the same for all four facings;
		// since the first and third ranges are both 5..11, swapping them as the other blocks do
		// would give the same box.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			return m_49796_(5D, 0D, 5D, 11D, 13D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case EAST:
			return m_49796_(5D, 0D, 5D, 11D, 13D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case WEST:
			return m_49796_(5D, 0D, 5D, 11D, 13D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		default:
			return m_49796_(5D, 0D, 5D, 11D, 13D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING is the only property, so it alone separates the states.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// FACING becomes rot.m_55954_ applied to its current value.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring passes the mirror's m_54846_ result for the current facing to m_60717_ rather
		// than setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placement takes FACING from the context's m_8125_ result through m_122424_.
		return m_49966_().m_61124_(FACING, context.m_8125_()
				.m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// A new single RUM_BOTTLE_ITEM stack per call, whatever the arguments.
		return new ItemStack(SolsarelModItems.RUM_BOTTLE_ITEM);
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// DESTROY means pistons break this block rather than push it.
		return PushReaction.DESTROY;
	}

	/**
	 * Client-only; SolsarelModBlocks.RHUM_BOTTLE must already hold the block when this runs.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.RHUM_BOTTLE,
				renderType -> renderType == RenderType.m_110466_());
	}
}
