/*
 * Defines an item registered as "full_dried_bread" whose Item.Properties chain gets the mod
 * creative tab, 64, Rarity.COMMON and FoodProperties built from 3 and 3.5f.
 */
package ch.solsarel.item;

import ch.solsarel.init.SolsarelModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public  class FullDriedBreadItem extends Item {
    public FullDriedBreadItem() {
        super(new Item.Properties()
                .m_41491_(SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB)
                .m_41487_(64)
                .m_41497_(Rarity.COMMON)
                .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(3.5f).m_38767_())
        );
        this.setRegistryName("full_dried_bread");
    }

    /**
     * Returns 64 for every stack, the largest m_8105_ value among these items; the stack argument
     * is not read.
     */
    @Override
    public int m_8105_(ItemStack itemstack) {
        return 64;
    }
}
