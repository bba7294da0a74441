/*
 * Returns whether the alambic's distillingprogress is at least 6.
 */
package ch.solsarel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DistillingProgress5Procedure {
	/**
	 * The (int) casts truncate fractional coordinates toward zero; a missing block entity reads as
	 * -1 and fails.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// frame 6 of the alambic's progress bar shows from this step on
		return new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "distillingprogress") >= 6;
	}
}
