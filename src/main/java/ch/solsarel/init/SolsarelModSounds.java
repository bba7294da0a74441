/*
 * Prepares two sound events, burp and pressing, in a static map and registers each one under its
 * own key when the mod bus fires the sound registry event.
 */
package ch.solsarel.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SolsarelModSounds {
	/**
	 * Each key equals the location its sound was built with, so the name set at registration
	 * matches the sound's own id.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("solsarel", "burp"),
				new SoundEvent(new ResourceLocation("solsarel", "burp")));
		REGISTRY.put(new ResourceLocation("solsarel", "pressing"),
				new SoundEvent(new ResourceLocation("solsarel", "pressing")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// HashMap iteration order is unspecified; that does no harm here, since each entry is
		// registered independently of the others.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
