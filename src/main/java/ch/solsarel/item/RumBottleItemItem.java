package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Bottle of rum, filled by the alambic; it pours glasses.
 */
public class RumBottleItemItem extends Item {
	/**
	 * This item has no use behaviour of its own; filling and pouring it happen in other code.
	 */
	public RumBottleItemItem() {
		super(new Item.Properties()
				.m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
				.m_41487_(64)
				.m_41497_(Rarity.COMMON)
		);
		// This name must stay "rum_bottle_item"; other code and data look the item up by it.
		this.setRegistryName("rum_bottle_item");
	}
}
