// Stand-in for Forge: loads the mod found on the classpath the way Forge does, as a client, and prints the registries
package net.minecraftforge.fml.loading;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Launcher {
	// The mod's own bus: registry and setup events
	public static final EventBus MOD_BUS = new EventBus();
	private static boolean launched;

	public static void main(String[] args) {
		launch();
	}

	// Loads the mod once and prints the registries; a second call does nothing
	public static synchronized void launch() {
		if (launched)
			return;
		launched = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		// Classes are loaded without being initialised: static fields fill when their event first reaches them
		try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo()
				.rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang", "io.netty", "io.github.classgraph", "org.junit", "javax")
				.scan()) {
			// With several @Mod classes, the last one scanned is the one loaded; Forge constructs
			// each mod found.
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName()))
				modClass = Class.forName(info.getName(), false, loader);
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName()))
				subscribers.add(Class.forName(info.getName(), false, loader));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class on the classpath");
		ForgeRegistryEntry.setLoadingNamespace(modClass.getAnnotation(Mod.class).value());
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// This stand-in is a client, so the Dist.CLIENT subscribers join too
		for (Class<?> subscriber : subscribers) {
			// The modid element is not read, so every annotated class found can join; Forge
			// subscribes only classes whose modid is the loading mod's.
			Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if (Arrays.asList(annotation.value()).contains(Dist.CLIENT))
				(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		MOD_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MOD_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MOD_BUS.post(new RegistryEvent.Register<>(BlockEntityType.class, ForgeRegistries.BLOCK_ENTITIES));
		MOD_BUS.post(new RegistryEvent.Register<>(MenuType.class, ForgeRegistries.CONTAINERS));
		MOD_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		MOD_BUS.post(new RegistryEvent.Register<>(Motive.class, ForgeRegistries.PAINTING_TYPES));
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
		printRegistries();
	}

	private static void printRegistries() {
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("block entity types", ForgeRegistries.BLOCK_ENTITIES);
		print("menu types", ForgeRegistries.CONTAINERS);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		print("paintings", ForgeRegistries.PAINTING_TYPES);
	}

	private static void print(String name, IForgeRegistry<?> registry) {
		System.out.println(name + ": " + registry.getKeys().size());
		registry.getKeys().forEach(key -> System.out.println("  " + key));
	}
}
