/*
 * On the client only, binds each of the three menu types from SolsarelModMenus to the screen class
 * that draws it, so opening such a menu shows its matching GUI.
 */
package ch.solsarel.init;

import ch.solsarel.client.gui.AlambicGUIScreen;
import ch.solsarel.client.gui.BreewingGUIScreen;
import ch.solsarel.client.gui.PressGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SolsarelModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers may run off the main thread, so the screen bindings are queued to run on
		// it rather than being made directly here.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SolsarelModMenus.BREEWING_GUI, BreewingGUIScreen::new);
			MenuScreens.m_96206_(SolsarelModMenus.PRESS_GUI, PressGUIScreen::new);
			MenuScreens.m_96206_(SolsarelModMenus.ALAMBIC_GUI, AlambicGUIScreen::new);
		});
	}
}
