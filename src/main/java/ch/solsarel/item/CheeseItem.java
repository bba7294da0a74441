/*
 * Defines an item registered as "cheese" with the mod creative tab, 64 and Rarity.COMMON, plus
 * FoodProperties built from 2 and 0.5f; it overrides no method of Item.
 */
package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public  class CheeseItem extends Item {
    public CheeseItem() {
        super(new Item.Properties()
                .m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
                .m_41487_(64)
                .m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.5f).m_38767_())
        );
        this.setRegistryName("cheese");
    }

}
