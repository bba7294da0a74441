/*
 * Defines an item registered as "dried_bread" whose Item.Properties chain gets the mod creative
 * tab, 64, Rarity.COMMON and FoodProperties built from 1 and 3.0f.
 */
package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public  class DriedBreadItem extends Item {
    public DriedBreadItem() {
        super(new Item.Properties()
                .m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
                .m_41487_(64)
                .m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(3.0f).m_38767_())
        );
        this.setRegistryName("dried_bread");
    }

    /**
     * Ignores its stack argument and returns the fixed 48, against 64 in FullDriedBreadItem and 0
     * in the other items here.
     */
    @Override
    public int m_8105_(ItemStack itemstack) {
        return 48;
    }
}
