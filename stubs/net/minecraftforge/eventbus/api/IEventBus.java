// Stand-in for Forge: an event bus
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// A class registers its static @SubscribeEvent methods, an object its instance ones
	void register(Object target);

	// Runs the handlers of the event; true (cancelled) never happens in the stand-in
	boolean post(Object event);
}
