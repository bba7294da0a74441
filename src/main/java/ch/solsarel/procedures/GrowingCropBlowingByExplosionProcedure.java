package ch.solsarel.procedures;

import ch.solsarel.init.SolsarelModItems;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * A crop that lost its soil gives back its seeds.
 */
public class GrowingCropBlowingByExplosionProcedure {
	/**
	 * Drops exactly one seed item, whatever the crop's growth. Nothing happens on the client, or
	 * when world is not a Level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// one hops seeds item at the centre of the crop, server side only
		if (world instanceof Level level) {
			if (!level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(level, (x + 0.5), (y + 0.5), (z + 0.5), new ItemStack(SolsarelModItems.HOPS_SEEDS));
				entityToSpawn.m_32010_(10);
				level.m_7967_(entityToSpawn);
			}
		}
	}
}
