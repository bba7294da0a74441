/*
 * The last hops stage keeps the same one-tick loop as the earlier stages. m_6807_ starts it and
 * each m_7458_ calls UpdateTickProcedure and asks for the next tick. It also reacts when a player
 * breaks it: the base removal runs first, then GrownCropByPlayerProcedure gets the position one
 * block down and the player. A HopsCropStage7BlockEntity is created for each placed crop.
 */
package ch.solsarel.block;

import ch.solsarel.block.entity.HopsCropStage7BlockEntity;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.procedures.GrownCropByPlayerProcedure;
import ch.solsarel.procedures.UpdateTickProcedure;

import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Fully grown hops (last stage). Broken by a player, it gives its harvest through
 * GrownCropByPlayerProcedure; it drops nothing by itself.
 */
public class HopsCropStage7Block extends Block implements EntityBlock {
	public HopsCropStage7Block() {
		// Same property chain as stages 5 and 6, so all three stages share their placement and
		// collision settings.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56758_).m_60913_(0f, 0f).m_60910_().m_60955_());
		setRegistryName("hops_crop_stage_7");
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the tick loop; without it m_7458_ would not run for a freshly placed crop.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// This stage still runs UpdateTickProcedure every tick, as the earlier stages do.
		UpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Only runs while this stage is still here; a new stage schedules its own tick.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The base result is kept and returned unchanged, and the procedure runs after it whatever
		// willHarvest or retval are. For a crop at y = 64, the procedure receives 63.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The procedure takes the soil position: the crop is the block at y + 1.
		GrownCropByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_(), entity);
		return retval;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed crop gets its own entity.
		return new HopsCropStage7BlockEntity(pos, state);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client-only; the one accepted RenderType is the one from m_110463_.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.HOPS_CROP_STAGE_7, renderType -> renderType == RenderType.m_110463_());
	}
}
