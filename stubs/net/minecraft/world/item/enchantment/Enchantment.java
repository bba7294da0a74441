// Stand-in for Minecraft 1.18: an enchantment, known by its registry name
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
