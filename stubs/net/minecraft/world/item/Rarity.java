// Stand-in for Minecraft 1.18: item rarities
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
