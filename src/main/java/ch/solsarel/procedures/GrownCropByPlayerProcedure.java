/*
 * Spawns item drops for a harvested hops crop and removes the block above the given position. One
 * Math.random() roll is drawn once and reused by every later check, so the fixed pair of drops,
 * the 0.8/0.95 bonus and the tier bonus all move together rather than being independent. The tier
 * table is chosen by the value m_44843_ returns for Enchantments.f_44987_ on the entity's m_21205_
 * item: 3, 2 and 1 each have their own thresholds, and every other value uses the fallback table.
 * Drops are only spawned when world is a Level whose m_5776_() is false, but the block removal at
 * y + 1 runs either way.
 */
package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state; the static execute method is the only member.
 */
public class GrownCropByPlayerProcedure {
	/**
	 * Treats x, y, z as the block below the crop: drops appear at its centre (+0.5 on each axis),
	 * while m_46961_ acts on y + 1. A null entity returns before the roll, so nothing drops and
	 * nothing is removed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Worked example: with chance 0.97 and level 3, this method drops 1 hops and 1 seed up
		// front, then 1 more hops from the 0.95 band, then 6 seeds and 3 hops from the level-3
		// table, for 5 hops and 7 seeds in total.
		double chance = Math.random();
		if (world instanceof Level level) {
			if (!level.m_5776_()) {
				// Every spawn in this method follows the same pattern: a one-item stack at the
				// centred position, m_32010_(10), then m_7967_. Each item is its own entity, so a
				// band that gives 6 seeds creates 6 separate entities.
				ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
				entityToSpawn.m_32010_(10);
				level.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof Level level) {
			if (!level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
				entityToSpawn.m_32010_(10);
				level.m_7967_(entityToSpawn);
			}
		}
		// Uses the same y + 1 offset where HopsSeedsRightClickedOnBlockProcedure places its
		// stage-0 crop. Unlike the drops, this call needs no Level cast or m_5776_ check, so it
		// also runs when world is only a LevelAccessor.
		world.m_46961_(new BlockPos((int) x, (int) (y + 1), (int) z), false);
		// A roll of 0.95 or more adds one hops only, while 0.8 up to 0.95 adds one hops and one
		// seed. Below 0.8 this step adds nothing.
		if (chance >= 0.95) {
			if (world instanceof Level level) {
				if (!level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
					entityToSpawn.m_32010_(10);
					level.m_7967_(entityToSpawn);
				}
			}
		} else if (chance >= 0.8) {
			if (world instanceof Level level) {
				if (!level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
					entityToSpawn.m_32010_(10);
					level.m_7967_(entityToSpawn);
				}
			}
			if (world instanceof Level level) {
				if (!level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
					entityToSpawn.m_32010_(10);
					level.m_7967_(entityToSpawn);
				}
			}
		}
		// Level-3 table, from the top band down: 6 seeds and 3 hops, then 5 and 3, then 4 and 2,
		// then 3 seeds, then 2 seeds, then 1 seed. A chance below 0.322 adds nothing. The held
		// item is m_21205_ for a LivingEntity and ItemStack.f_41583_ for any other entity.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 3) {
			if (chance >= 0.965) {
				// Loop bounds are the item counts for the band; the instanceof and m_5776_ checks
				// are repeated on every iteration.
				for (int index = 0; index < 6; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.813) {
				for (int index = 0; index < 5; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.574) {
				for (int index = 0; index < 4; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.405) {
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.338) {
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.322) {
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 2) {
			if (chance >= 0.939) {
				for (int index = 0; index < 5; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.724) {
				for (int index = 0; index < 4; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.476) {
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.353) {
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.319) {
				// This lowest level-2 band spawns HOPS, whereas the lowest level-3 band spawns
				// HOPS_SEEDS.
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 1) {
			if (chance >= 0.893) {
				for (int index = 0; index < 4; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.607) {
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.388) {
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 0.319) {
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			}
		} else {
			// Without a matching level, 0.813 and up gives 3 seeds and 1 hops; 0.471 to 0.813
			// gives 2 seeds and 1 hops; 0.323 to 0.471 gives one seed.
			if (chance >= 0.813) {
				for (int index = 0; index < 3; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				// A loop that runs once, which is the same as a single spawn.
				for (int index = 0; index < 1; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (chance >= 0.471) {
				for (int index = 0; index < 2; index++) {
					if (world instanceof Level level) {
						if (!level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
							entityToSpawn.m_32010_(10);
							level.m_7967_(entityToSpawn);
						}
					}
				}
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			} else if (chance >= 0.323) {
				// A chance below 0.323 adds nothing here. For example, 0.2 with no matching level
				// leaves only the unconditional 1 hops and 1 seed.
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
						entityToSpawn.m_32010_(10);
						level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
