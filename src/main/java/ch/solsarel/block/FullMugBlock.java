/*
 * Defines a placeable block with a horizontal facing that extends FallingBlock and so inherits
 * that class's falling behaviour. Each state carries only FACING, which m_7926_ adds and the
 * constructor defaults to NORTH; placement sets it from the placement context, and rotation and
 * mirroring derive it from the current value. The outline from m_5940_ switches on FACING.
 * Pick-block and the fallback drop both build their stack from SolsarelModItems.FULL_MUG_ITEM, and
 * a client-only helper ties SolsarelModBlocks.FULL_MUG to one render type.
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

public class FullMugBlock extends FallingBlock {
	/**
	 * Reuses the property object held by HorizontalDirectionalBlock instead of creating a new one,
	 * so this block's states share that property instance.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public FullMugBlock() {
		// The m_60924_ predicate ignores its state, getter and position arguments and answers
		// false for every block.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56762_).m_60913_(1.0F, 10.0F)
				.m_60955_().m_60924_((bs, br, bp) -> {
					return false;
				}));
		// Setting FACING here relies on m_7926_ having added FACING to the state definition;
		// without it the state would have no such property to set.
		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(FACING, Direction.NORTH));
		this.setRegistryName("full_mug");
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Answers true for any state, getter and position without reading them.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Reports 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The offset is taken from the state at this position and applied to whichever box is
		// chosen below, so all four shapes shift by the same x, y and z amounts.
		Vec3 offset = state.m_60824_(world, pos);
		// NORTH passes (5,0,3) and (12,9,13); EAST swaps the first and third ranges to (3,0,5) and
		// (13,9,12); WEST (3,0,4)-(13,9,11) and the default (4,0,3)-(11,9,13) are likewise swaps
		// of each other, and the second range 0..9 never changes. The default branch covers SOUTH
		// and any other facing.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			return m_49796_(5D, 0D, 3D, 12D, 9D, 13D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case EAST:
			return m_49796_(3D, 0D, 5D, 13D, 9D, 12D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case WEST:
			return m_49796_(3D, 0D, 4D, 13D, 9D, 11D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		default:
			return m_49796_(4D, 0D, 3D, 11D, 9D, 13D).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes: the current value goes through rot.m_55954_ and the result replaces
		// it.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Unlike rotation, FACING is not written directly here; the mirror's m_54846_ result for
		// the current facing is handed to the state's m_60717_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING comes from the context's m_8125_ result passed through m_122424_, so each
		// placement decides its own facing instead of keeping the NORTH default.
		return m_49966_().m_61124_(FACING, context.m_8125_()
				.m_122424_());
	}

	@Override
	public ItemStack getPickBlock(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns a new one-item stack on every call, whatever the state, target or player.
		return new ItemStack(SolsarelModItems.FULL_MUG_ITEM);
	}

	@Override
	public PushReaction m_5537_(BlockState state) {
		// DESTROY makes a piston break this block rather than push it.
		return PushReaction.DESTROY;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// The superclass result is checked first, so any loot table drops win; only an empty list
		// triggers the fallback, which yields exactly one FULL_MUG_ITEM stack in an unmodifiable
		// Collections.singletonList.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// No loot table drops: fall back to the mug item
		return Collections.singletonList(new ItemStack(SolsarelModItems.FULL_MUG_ITEM));
	}

	/**
	 * Exists only on the client side. It reads SolsarelModBlocks.FULL_MUG when called, so that
	 * field must already hold the registered block.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate accepts exactly one render type, the one returned by
		// RenderType.m_110457_(), compared by identity.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.FULL_MUG,
				renderType -> renderType == RenderType.m_110457_());
	}
}
