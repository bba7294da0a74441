package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Bottle of sweet berry liqueur, filled by the alambic; it pours glasses.
 */
public class LiqueurBottleItemItem extends Item {
	/**
	 * This item has no use behaviour of its own; filling and pouring it happen in other code.
	 */
	public LiqueurBottleItemItem() {
		super(new Item.Properties()
				.m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
				.m_41487_(64)
				.m_41497_(Rarity.COMMON)
		);
		// This name must stay "liqueur_bottle_item"; other code and data look the item up by it.
		this.setRegistryName("liqueur_bottle_item");
	}
}
