/*
 * Adds three painting motives to the painting registry when the mod bus fires its motive event;
 * the sizes are in pixels, so the first two are one block square and the third is two blocks wide
 * by one high.
 */
package ch.solsarel.init;

import net.minecraft.world.entity.decoration.Motive;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModPaintings {
	@SubscribeEvent
	public static void registerMotives(RegistryEvent.Register<Motive> event) {
		event.getRegistry().register(new Motive(16, 16).setRegistryName("drunk_guy"));
		event.getRegistry().register(new Motive(16, 16).setRegistryName("solsarel"));
		event.getRegistry().register(new Motive(32, 16).setRegistryName("drakkar"));
	}
}
