/*
 * Defines a horizontally facing placeable block that extends FallingBlock and thus inherits its
 * falling behaviour. FACING, added in m_7926_, is the only state property; it starts at NORTH, is
 * set from the placement context, and is recomputed from its current value on rotation or
 * mirroring. m_5940_ returns a box chosen by FACING, long along one range and narrow along the
 * other. Both pick-block and the empty-loot fallback produce SolsarelModItems.MEAD_HORN, and a
 * client-only helper assigns SolsarelModBlocks.MEAD_HORN_BLOCK one render type.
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
import net.minecraft.world.level.block.FallingBlock;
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

public class MeadHornBlockBlock extends FallingBlock {
	/**
	 * The same property object as HorizontalDirectionalBlock's, not a new one.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public MeadHornBlockBlock() {
		// Uses material f_76279_ and passes 0.4F and 10.0F to m_60913_; the m_60924_ lambda
		// returns false for every state, getter and position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56762_).m_60913_(0.4F, 10.0F)
				.m_60955_().m_60924_((bs, br, bp) -> {
					return false;
				}));
		// This FACING default depends on m_7926_ having added FACING to the state definition.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH));
		this.setRegistryName("mead_horn_block");
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true without consulting state, getter or position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 whatever the state, getter or position.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The per-position offset is applied equally to every box below.
		Vec3 offset = state.m_60824_(world, pos);
		// NORTH (2,0,6)-(14,9,11) and WEST (6,0,2)-(11,9,14) swap the first and third ranges, as
		// do EAST (5,0,2)-(10,9,14) and the default (2,0,5)-(14,9,10); so one range always spans
		// 12 units (2..14) and the other 5. SOUTH falls into the default arm.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			return m_49796_(2D, 0D, 6D, 14D, 9D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case EAST:
			return m_49796_(5D, 0D, 2D, 10D, 9D, 14D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case WEST:
			return m_49796_(6D, 0D, 2D, 11D, 9D, 14D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		default:
			return m_49796_(2D, 0D, 5D, 14D, 9D, 10D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Adding only FACING means every state differs from the others only by facing.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// rot.m_55954_ maps the current FACING to the value stored back.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror's m_54846_ result for the current facing goes to the state's m_60717_, rather
		// than FACING being set directly as in rotation.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is taken from the context's m_8125_ result through m_122424_, overriding the
		// NORTH default at placement.
		return m_49966_().m_61124_(FACING, context.m_8125_()
				.m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Builds a new one-item MEAD_HORN stack on each call, ignoring every argument.
		return new ItemStack(SolsarelModItems.MEAD_HORN);
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// A piston breaks this block rather than pushing it.
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// A non-empty superclass loot list is returned as is; only when it is empty does the
		// result become a single MEAD_HORN stack, held in an unmodifiable
		// Collections.singletonList.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// No loot table drops: fall back to the horn item
		return Collections.singletonList(new ItemStack(SolsarelModItems.MEAD_HORN));
	}

	/**
	 * Present only on the client; SolsarelModBlocks.MEAD_HORN_BLOCK is read when this runs and
	 * must be set by then.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Matches exactly the RenderType.m_110457_() instance and no other layer.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.MEAD_HORN_BLOCK,
				renderType -> renderType == RenderType.m_110457_());
	}
}
