// Stand-in for Minecraft 1.18: reads enchantments off stacks
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ListTag list = stack.m_41785_();
		// Compares ids as strings; vanilla parses them as resource locations.
		for (int i = 0; i < list.size(); i++)
			if (list.m_128728_(i).m_128461_("id").equals(String.valueOf(enchantment.getRegistryName())))
				return Math.max(0, Math.min(255, list.m_128728_(i).m_128451_("lvl")));
		return 0;
	}
}
