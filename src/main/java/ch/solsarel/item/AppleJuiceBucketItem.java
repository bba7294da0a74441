/*
 * Defines an item registered as "apple_juice_bucket" whose constructor passes the mod creative
 * tab, 16 and Rarity.COMMON through the Item.Properties chain, and whose m_8105_ override returns
 * 0 for every stack.
 */
package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public  class AppleJuiceBucketItem extends Item {
    public AppleJuiceBucketItem() {
        super(new Item.Properties()
                .m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
                .m_41487_(16)
                .m_41497_(Rarity.COMMON)
        );
        this.setRegistryName("apple_juice_bucket");
    }

    @Override
    public int m_8105_(ItemStack itemStack) {
        return 0;
    }
}
