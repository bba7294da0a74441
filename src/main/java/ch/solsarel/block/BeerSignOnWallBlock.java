/*
 * Flat sign hung on a wall, carrying one horizontal FACING property that starts at NORTH.
 * Placement sets FACING to the reverse of the placer's horizontal direction. FACING then selects
 * one of four 16 by 16 by 3 pixel panels, each pressed against one edge of the block, and the
 * rotate and mirror overrides keep the property correct when the block is transformed. Harvesting
 * depends on the tier of the player's item, and an empty loot result falls back to one sign.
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

/**
 * The beer sign hung flat against a wall: the same sign, its 3-pixel panel at the side of the
 * block opposite its facing.
 */
public class BeerSignOnWallBlock extends Block {
	/**
	 * Reuses HorizontalDirectionalBlock's facing property, whose values are the four horizontal
	 * directions, so the shape switch never sees UP or DOWN.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public BeerSignOnWallBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60999_().m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// FACING is already in f_49792_ because m_7926_ runs during the super constructor. This
		// line only makes NORTH the default state.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
		setRegistryName("beer_sign_on_wall");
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
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		Vec3 offset = state.m_60824_(world, pos);
		// Boxes are measured in pixels, 0 to 16 per block. For example, a player facing north
		// places the sign with FACING SOUTH, which gives the panel z 0 to 3: the block's north
		// edge, on the far side from the player. The default label is reached only by SOUTH.
		switch (state.m_61143_(FACING)) {
		case SOUTH:
		default:
			return m_49796_(0, 0, 0, 16, 16, 3).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case NORTH:
			return m_49796_(0, 0, 13, 16, 16, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case EAST:
			return m_49796_(0, 0, 0, 3, 16, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		case WEST:
			return m_49796_(13, 0, 0, 16, 16, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this, FACING would not be part of the state definition, and the m_61124_ calls
		// in the constructor and placement would fail.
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

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Reversing the placer's direction makes the sign face back toward the player. Looking
		// east gives WEST, whose panel is x 13 to 16, again the far edge.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// As the standing sign: only a tiered tool of tier 1 or more harvests it.
		if (player.m_150109_().m_36056_().m_41720_() instanceof TieredItem tieredItem) {
			// Any item that is not a TieredItem fails, an empty hand included. A tier reporting
			// level 0 fails, while a level of 1 or more passes.
			return tieredItem.m_43314_().m_6604_() >= 1;
		}
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Drops from super are kept when present. Otherwise exactly one wall sign of count 1 is
		// dropped.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client only. Only m_110457_ is accepted, the same render type the empty mug uses.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.BEER_SIGN_ON_WALL, renderType -> renderType == RenderType.m_110457_());
	}
}
