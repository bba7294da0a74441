/*
 * Builds the mod's single creative tab, with a search bar enabled, only when load is called; until
 * then the tab field stays null.
 */
package ch.solsarel.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SolsarelModTabs {
	public static CreativeModeTab TAB_SOLSAREL_CREATIVE_TAB;

	public static void load() {
		TAB_SOLSAREL_CREATIVE_TAB = new CreativeModeTab("tabbrewevolution_creative_tab") {
			@Override
			public ItemStack m_6976_() {
				// The stack is created only when this method is called, not when load runs, so
				// SolsarelModItems does not need to be initialised yet at that point.
				return new ItemStack(SolsarelModItems.FULL_MUG_ITEM);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
