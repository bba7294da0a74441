/*
 * A bare block entity for stage 0 of the hops crop; it adds no fields or methods to BlockEntity.
 */
package ch.solsarel.block.entity;

import ch.solsarel.init.SolsarelModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hops crop stage 0; UpdateTickProcedure keeps its "growthTimer" in getTileData().
 */
public class HopsCropStage0BlockEntity extends BlockEntity {
	public HopsCropStage0BlockEntity(BlockPos position, BlockState state) {
		// Binds this entity to the HOPS_CROP_STAGE_0 type; the position and state are passed on
		// unchanged.
		super(SolsarelModBlockEntities.HOPS_CROP_STAGE_0, position, state);
	}
}
