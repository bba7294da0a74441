/*
 * Runs one update for a hops crop cell at (x, y, z) by comparing blocks against constants and
 * storing progress under the "growthTimer" key of the cell's tile data. If the block below is not
 * Blocks.f_50093_, the crop is cleared, after first calling GrowingCropBlowingByExplosionProcedure
 * for most stages. If the cell above is none of a list of 22 block constants, the timer grows by
 * 0.05 per call while m_46803_ above exceeds 7. Once the timer reaches 100, a random roll advances
 * the stage by zero, one or two steps and the timer resets. Otherwise the cell above is handed to
 * Block.m_49950_ and m_46961_.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UpdateTickProcedure {
	/**
	 * Every position is rebuilt from the doubles with an (int) cast, which truncates toward zero,
	 * so x = -0.5 maps to 0 rather than -1. Callers should pass whole-block coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Branch order matters: the block below is checked first. The cell above is only examined
		// when the block below is Blocks.f_50093_.
		if (world.m_8055_(new BlockPos((int) x, (int) (y - 1), (int) z)).m_60734_() != Blocks.f_50093_) {
			// the crop lost its soil: stages other than 1 react before the crop is removed
			if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_0
					|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
							.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_2
					|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
							.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_3
					|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
							.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_4
					|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
							.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_5
					|| world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
							.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_6) {
				// Stages 0 and 2 to 6 and, separately, stage 7 all call the same procedure. Stage
				// 1 and any non-crop block skip it and go straight to the clearing below.
				GrowingCropBlowingByExplosionProcedure.execute(world, x, y, z);
			} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_7) {
				GrowingCropBlowingByExplosionProcedure.execute(world, x, y, z);
			}
			// The clearing runs after the procedure call, so the procedure still sees the crop
			// block at this position.
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
		} else if (world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_49992_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_49993_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_49994_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50322_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50323_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50324_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50506_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50507_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50508_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50509_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50510_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50511_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50512_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50513_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50514_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50515_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50516_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50517_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50518_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50519_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50573_
				&& world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)).m_60734_() != Blocks.f_50574_) {
			// Reached only when the block below is Blocks.f_50093_ and the block above matches
			// none of the 22 constants. If it matches one, the final else branch runs instead.
			if (!world.m_5776_()) {
				// The comparison is strict, so a reading of 8 or more lets the timer advance,
				// while 7 or less leaves this call without effect.
				if (world.m_46803_(new BlockPos((int) x, (int) (y + 1), (int) z)) > 7) {
					if (!world.m_5776_()) {
						// Position and state are read once here and reused for the tile-data write
						// and for the m_7260_ call that follows it.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						// With no block entity the increment is skipped entirely. The timer then
						// never moves and growth never happens at this position.
						if (_blockEntity != null)
							_blockEntity.getTileData().m_128347_("growthTimer", ((new Object() {
								// Reads a double from the tile data under the given key. It
								// returns -1 when there is no block entity, a value the >= 100
								// test below can never pass.
								public double getValue(LevelAccessor world, BlockPos pos, String tag) {
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null)
										return blockEntity.getTileData().m_128459_(tag);
									return -1;
								}
							}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "growthTimer")) + 0.05));
						// m_7260_ is given the same state as both its old and new argument after
						// the tile-data write. This runs only when the world is a Level.
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// The timer is read back after the increment. Starting from 0 at 0.05 per
					// qualifying call, it takes roughly 2000 calls to reach 100.
					if (new Object() {
						public double getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128459_(tag);
							return -1;
						}
					}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "growthTimer") >= 100) {
						// A single roll in [0, 1) is shared by whichever stage branch matches
						// below. Stage 7 has no branch, so at that stage the timer keeps growing
						// without any change.
						double randomgrowth = Math.random();
						if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_0) {
							// Example for stage 0: a roll of 0.70 jumps to stage 2, 0.40 steps to
							// stage 1, and 0.20 keeps stage 0. That splits the outcomes at roughly
							// 34%, 33% and 33%.
							if (randomgrowth >= 0.66) {
								// The cell is first set to Blocks.f_50016_'s default state and
								// only then to the new stage. Each growth step therefore makes two
								// set calls on the same position.
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_2.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_1.m_49966_(), 3);
							}
							// The reset runs even when the roll kept the stage. It looks up the
							// block entity after the swap, so it writes to whatever block entity
							// now sits at the position.
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_1) {
							// Stage 1 follows the same thresholds as stage 0. A high roll gives
							// stage 3, a middle roll gives stage 2, and a low roll keeps stage 1.
							if (randomgrowth >= 0.66) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_3.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_2.m_49966_(), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_2) {
							if (randomgrowth >= 0.66) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_4.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_3.m_49966_(), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_3) {
							if (randomgrowth >= 0.66) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_5.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_4.m_49966_(), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_4) {
							if (randomgrowth >= 0.66) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_6.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_5.m_49966_(), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_5) {
							// From stage 5 a high roll jumps straight to stage 7, the highest
							// stage this procedure sets.
							if (randomgrowth >= 0.66) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_7.m_49966_(), 3);
							} else if (randomgrowth >= 0.33) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_6.m_49966_(), 3);
							}
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						} else if (world.m_8055_(new BlockPos((int) x, (int) y, (int) z))
								.m_60734_() == SolsarelModBlocks.HOPS_CROP_STAGE_6) {
							// Stage 6 has only one threshold: a roll of 0.5 or more gives stage 7,
							// and anything lower keeps stage 6. That makes the chance 50% rather
							// than the one-third splits used by the earlier stages.
							if (randomgrowth >= 0.5) {
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										Blocks.f_50016_.m_49966_(), 3);
								world.m_7731_(new BlockPos((int) x, (int) y, (int) z),
										SolsarelModBlocks.HOPS_CROP_STAGE_7.m_49966_(), 3);
							}
							// As with the other stages, the timer returns to 0 whether or not the
							// stage changed. A failed roll therefore costs another full cycle of
							// about 2000 qualifying calls.
							if (!world.m_5776_()) {
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getTileData().m_128347_("growthTimer", 0);
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
						}
					}
				}
			}
		} else {
			// Runs when the block above is one of the listed constants. If the world is not a
			// Level, nothing happens in this branch.
			if (world instanceof Level _level) {
				// Block.m_49950_ receives the state of the cell above but the crop's own position.
				Block.m_49950_(world.m_8055_(new BlockPos((int) x, (int) (y + 1), (int) z)),
						_level, new BlockPos((int) x, (int) y, (int) z));
				// The cell above is passed to m_46961_ with false, after m_49950_ has already read
				// its state. Reversing the two calls would hand m_49950_ the state left behind
				// instead.
				world.m_46961_(new BlockPos((int) x, (int) (y + 1), (int) z), false);
			}
		}
	}
}
