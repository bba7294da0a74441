/*
 * Defines a wall-sign style block with one state property, FACING. FACING defaults to NORTH, is
 * set from the placement context and is updated by rotation and mirroring. The shape code reads it
 * to pick one of four thin slabs. Harvesting depends on the tier of the player's tiered item. An
 * empty loot result falls back to one stack of the block itself, and the render layer is set
 * through a separate client-only call.
 */
package ch.solsarel.block;

import ch.solsarel.init.SolsarelModBlocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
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
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BeerSignBlock extends Block {
	/**
	 * Reuses the shared horizontal facing property, so FACING can only hold one of the four
	 * horizontal directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public BeerSignBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60999_().m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// Relies on FACING having been added in m_7926_, then makes NORTH the default facing.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		setRegistryName("beer_sign");
	}

	/**
	 * Ignores its arguments and returns true for every state and position.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Each case returns a slab 3 units thick across one horizontal axis, shifted by the state's
	 * offset. SOUTH shares the default branch. The two faces of an axis sit one unit apart: NORTH
	 * spans z 7 to 10, SOUTH z 6 to 9, EAST x 6 to 9 and WEST x 7 to 10.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		Vec3 offset = state.m_60824_(world, pos);
		switch (state.m_61143_(FACING)) {
		case SOUTH:
		default: {
			return m_49796_(0, 0, 6, 16, 16, 9).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case EAST: {
			return m_49796_(6, 0, 0, 9, 16, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case WEST: {
			return m_49796_(7, 0, 0, 10, 16, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		case NORTH: {
			return m_49796_(0, 0, 7, 16, 16, 10).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
		}
	}

	/**
	 * Adding FACING here is what lets the constructor, placement, rotation, mirror and shape code
	 * set and read it on this block's states.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Starts from the default state and replaces only FACING, using the context direction passed
	 * through m_122424_.
	 */
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Only a TieredItem whose tier reports m_6604_ of at least 1 may harvest. A tier value of 0,
	 * or any item that is not a TieredItem, gives false.
	 */
	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		if (player.m_150109_().m_36056_().m_41720_() instanceof TieredItem tieredItem) {
			return tieredItem.m_43314_().m_6604_() >= 1;
		}
		return false;
	}

	/**
	 * Whatever the loot table yields wins. Only an empty result is replaced, by an immutable
	 * one-element list holding a single stack of this block.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty()) {
			return dropsOriginal;
		}
		return Collections.singletonList(new ItemStack(this, 1));
	}

	/**
	 * The predicate compares by reference, so only RenderType.m_110457_() matches BEER_SIGN.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.BEER_SIGN, renderType -> renderType == RenderType.m_110457_());
	}
}
