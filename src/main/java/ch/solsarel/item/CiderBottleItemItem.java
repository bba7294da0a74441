package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Bottle of cider, filled by the barrel; it pours glasses and distils into calvados.
 */
public class CiderBottleItemItem extends Item {
	/**
	 * This item has no use behaviour of its own; filling, pouring and distilling it happen in
	 * other code.
	 */
	public CiderBottleItemItem() {
		super(new Item.Properties()
				.m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
				.m_41487_(64)
				.m_41497_(Rarity.COMMON)
		);
		// This name must stay "cider_bottle_item"; other code and data look the item up by it.
		this.setRegistryName("cider_bottle_item");
	}
}
