/*
 * Third hops crop stage, which creates a HopsCropStage2BlockEntity. Placement queues a tick one
 * game tick later, and each tick hands the integer coordinates to UpdateTickProcedure and then
 * queues another, so the server polls the procedure every game tick until this block is gone.
 * There is no facing, no menu and no drop override.
 */
package ch.solsarel.block;

import ch.solsarel.block.entity.HopsCropStage2BlockEntity;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.procedures.UpdateTickProcedure;

import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Hops crop, stage 2 of 0 to 7: UpdateTickProcedure runs every game tick and moves it on to a
 * later stage. It drops nothing by itself.
 */
public class HopsCropStage2Block extends Block implements EntityBlock {
	public HopsCropStage2Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56758_).m_60913_(0f, 0f).m_60910_().m_60955_());
		setRegistryName("hops_crop_stage_2");
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The 1-tick delay starts polling on the next game tick after placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// The procedure runs first and the reschedule second, so a replaced block still leaves a
		// tick queued at this position for this block.
		UpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Only runs while this stage is still here; a new stage schedules its own tick.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new HopsCropStage2BlockEntity is created for each placed stage-2 crop.
		return new HopsCropStage2BlockEntity(pos, state);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client only. The single accepted render type is m_110463_, the same one used by the
		// other stages.
		ItemBlockRenderTypes.setRenderLayer(SolsarelModBlocks.HOPS_CROP_STAGE_2, renderType -> renderType == RenderType.m_110463_());
	}
}
