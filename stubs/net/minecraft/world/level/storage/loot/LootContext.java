// Stand-in for Minecraft 1.18: loot context (there are no loot tables here)
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootContext {
	/**
	 * Keeps only the level; Minecraft's also takes loot parameters.
	 */
	public static class Builder {
		private final ServerLevel level;

		public Builder(ServerLevel level) {
			this.level = level;
		}
	}
}
