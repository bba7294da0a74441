/*
 * Builds the mod's three menu types as static fields and adds each one to a list. A single handler
 * on the registry event then passes the whole list to Forge. Each type wraps a factory that makes
 * its menu from a window id, the player inventory and extra buffer data.
 */
package ch.solsarel.init;

import ch.solsarel.world.inventory.AlambicGUIMenu;
import ch.solsarel.world.inventory.BreewingGUIMenu;
import ch.solsarel.world.inventory.PressGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModMenus {
	/**
	 * Menu types wait here until the registry event, in the order the fields are declared.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * These fields must stay below REGISTRY, because static fields are set up in the order they
	 * are written. If they came first, register would add to a list that is still null.
	 */
	public static final MenuType<BreewingGUIMenu> BREEWING_GUI = register("breewing_gui",
			(id, inv, extraData) -> new BreewingGUIMenu(id, inv, extraData));
	public static final MenuType<PressGUIMenu> PRESS_GUI = register("press_gui", (id, inv, extraData) -> new PressGUIMenu(id, inv, extraData));
	public static final MenuType<AlambicGUIMenu> ALAMBIC_GUI = register("alambic_gui",
			(id, inv, extraData) -> new AlambicGUIMenu(id, inv, extraData));

	/**
	 * Forge's factory also receives the extra data the server sent, which carries the block position.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// Passing a zero-length array makes toArray return a MenuType[] that is exactly the size
		// of the list, here 3.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
