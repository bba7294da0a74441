/*
 * Checks what Launcher.launch leaves behind for the mod: registries that match the init classes,
 * the creative tab and which items are in it, a screen for each menu type and a render layer for
 * each block. mine gives the ids under solsarel as strings and mod gives the values themselves.
 * holds uses reflection to compare a registry with the public fields of an init class.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import ch.solsarel.init.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class LoadingTest {
	@BeforeAll
	static void load() {
		Launcher.launch();
	}

	// every registry holds, under solsarel, exactly the mod's entries of its type (so each
	// RegistryEvent.Register<T> reached only the handlers naming T), then the client setup ran
	@Test
	void launchFillsRegistriesAndClient() throws Exception {
		holds(ForgeRegistries.BLOCKS, SolsarelModBlocks.class, Block.class, 33);
		holds(ForgeRegistries.ITEMS, SolsarelModItems.class, Item.class, 56);
		holds(ForgeRegistries.BLOCK_ENTITIES, SolsarelModBlockEntities.class, BlockEntityType.class, 11);
		holds(ForgeRegistries.CONTAINERS, SolsarelModMenus.class, MenuType.class, 3);
		assertEquals(Set.of("solsarel:burp", "solsarel:pressing"), mine(ForgeRegistries.SOUND_EVENTS));
		assertEquals(Set.of("solsarel:drunk_guy", "solsarel:solsarel", "solsarel:drakkar"), mine(ForgeRegistries.PAINTING_TYPES));
		// Sizes are joined in the order drunk_guy, solsarel, drakkar, so drakkar is the only one
		// whose first value is 32.
		assertEquals("16x16 16x16 32x16", Stream.of("drunk_guy", "solsarel", "drakkar").map(n -> {
			Motive m = ForgeRegistries.PAINTING_TYPES.getValue(new ResourceLocation("solsarel", n));
			return m.m_31896_() + "x" + m.m_31901_();
		}).collect(Collectors.joining(" ")));

		CreativeModeTab tab = SolsarelModTabs.TAB_SOLSAREL_CREATIVE_TAB;
		// FULL_MUG_ITEM must be what tab.m_6976_ carries, while FULL_MUG itself sits in no tab at
		// all.
		assertSame(SolsarelModItems.FULL_MUG_ITEM, tab.m_6976_().m_41720_());
		int inTab = 0;
		// A mod item outside this tab must have no tab and be a block item; an item in another tab
		// fails with its name and that tab.
		for (Item item : mod(ForgeRegistries.ITEMS)) {
			CreativeModeTab t = item.m_41471_();
			if (t == tab)
				inTab++;
			else
				assertTrue(t == null && item instanceof BlockItem, item + " in " + t);
		}
		// 23 plain items + 7 block items; the other 26 block items stay out of every tab
		assertEquals(30, inTab);
		assertNull(SolsarelModItems.FULL_MUG.m_41471_());

		for (MenuType<?> menu : mod(ForgeRegistries.CONTAINERS))
			assertNotNull(MenuScreens.m_96199_(menu), menu.getRegistryName() + " has no screen");
		// Groups the mod blocks by the name of their render layer; 16 + 6 + 11 = 33, the block
		// total checked above, so every block falls into one of these three layers.
		Map<String, Long> layers = mod(ForgeRegistries.BLOCKS).stream()
				.collect(Collectors.groupingBy(b -> ItemBlockRenderTypes.getRenderLayer(b).toString(), Collectors.counting()));
		assertEquals(Map.of("cutout", 16L, "cutout_mipped", 6L, "translucent", 11L), layers);
	}

	// the fields of the init class under their lower-case names; block items under their block's name
	private static void holds(IForgeRegistry<?> registry, Class<?> init, Class<?> type, int count) throws Exception {
		Map<String, Object> want = new HashMap<>();
		// getFields sees only public fields, inherited ones included; a field counts when its
		// declared type is assignable to type, and f.get(null) needs it to be static.
		for (Field f : init.getFields())
			if (type.isAssignableFrom(f.getType()))
				want.put("solsarel:" + f.getName().toLowerCase(), f.get(null));
		// count catches a field that is added or lost without the expected total changing, for
		// example the 33 blocks.
		assertEquals(count, want.size());
		assertEquals(want.keySet(), mine(registry));
		want.forEach((k, v) -> assertSame(v, registry.getValue(new ResourceLocation(k)), k));
		// For blocks, the item registered under the same id must also be the one Item.f_41373_
		// gives for the block.
		if (type == Block.class)
			want.forEach((k, b) -> assertSame(Item.f_41373_.get(b), ForgeRegistries.ITEMS.getValue(new ResourceLocation(k)), k));
	}

	private static Set<String> mine(IForgeRegistry<?> registry) {
		// Keys become strings such as solsarel:burp; other namespaces are dropped, so vanilla
		// entries don't count.
		return registry.getKeys().stream().map(String::valueOf).filter(k -> k.startsWith("solsarel:")).collect(Collectors.toSet());
	}

	private static <V> List<V> mod(IForgeRegistry<V> registry) {
		// Filters on each value's own registry name, not on the key, keeping those whose m_135827_
		// is solsarel; the cast assumes that every value is a ForgeRegistryEntry.
		return registry.getValues().stream().filter(v -> ((ForgeRegistryEntry<?>) v).getRegistryName().m_135827_().equals("solsarel")).toList();
	}
}
