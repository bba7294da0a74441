/*
 * Gives the sixth hops crop stage its own block entity type, so each planted block at that stage
 * can carry saved data of its own.
 */
package ch.solsarel.block.entity;

import ch.solsarel.init.SolsarelModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hops crop stage 6; UpdateTickProcedure keeps its "growthTimer" in getTileData().
 */
public class HopsCropStage6BlockEntity extends BlockEntity {
	/**
	 * Runs with the block's position and state whenever the world creates the entity.
	 */
	public HopsCropStage6BlockEntity(BlockPos position, BlockState state) {
		super(SolsarelModBlockEntities.HOPS_CROP_STAGE_6, position, state);
	}
}
