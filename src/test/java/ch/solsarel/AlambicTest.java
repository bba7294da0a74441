/*
 * Drives the alambic end to end on a test ServerLevel. Each test places the block at POS and fills
 * its item handler. A run is started through the screen's Distill button or through
 * DistillProcedure, then the level is advanced by ticks. The tests then check slot stacks, the
 * block entity's tile-data numbers and strings, and, through RenderSystem's records, which
 * textures and strings the screen drew.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import ch.solsarel.client.gui.AlambicGUIScreen;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;
import ch.solsarel.procedures.DistillProcedure;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.*;

class AlambicTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	ServerLevel level;
	IItemHandlerModifiable inv;

	@BeforeAll
	static void launch() {
		Launcher.launch();
	}

	@BeforeEach
	void place() {
		level = new ServerLevel();
		level.m_7731_(POS, SolsarelModBlocks.ALAMBIC.m_49966_(), 3);
		// The modifiable view lets setStackInSlot overwrite a slot outright, even slot 3, whose
		// menu slot refuses placement.
		inv = (IItemHandlerModifiable) level.m_7702_(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	CompoundTag tag() {
		return level.m_7702_(POS).getTileData();
	}

	void put(int slot, Item item, int n) {
		inv.setStackInSlot(slot, new ItemStack(item, n));
	}

	/**
	 * The item is checked only when n > 0, so has(slot, null, 0) simply asserts that the slot is
	 * empty.
	 */
	void has(int slot, Item item, int n) {
		ItemStack s = inv.getStackInSlot(slot);
		assertEquals(n, s.m_41613_(), "slot " + slot);
		if (n > 0)
			assertSame(item, s.m_41720_(), "slot " + slot);
	}

	void distill() {
		DistillProcedure.execute(level, POS.m_123341_(), POS.m_123342_(), POS.m_123343_());
	}

	/**
	 * Trace with one cider and two powders. Distill takes the cider and one powder, leaving fuel
	 * 3. The frames run from 1 up to 10 by tick 180. At tick 200 the frame disappears and the
	 * count 4.0 shows. Over the next 100 ticks four of the five bottles are filled, which clears
	 * both the count and BeverageType.
	 */
	@Test
	void distilsCalvadosThroughTheScreen() {
		ServerPlayer player = new ServerPlayer(level);
		player.rightClickBlock(POS, Direction.UP);
		AlambicGUIScreen screen = (AlambicGUIScreen) Minecraft.m_91087_().f_91080_;
		put(0, SolsarelModItems.CIDER_BOTTLE_ITEM, 1);
		put(1, Items.f_42593_, 2);
		screen.f_169369_.stream().filter(w -> w instanceof Button b && b.m_6035_().getString().equals("Distill"))
				.map(w -> (Button) w).findFirst().orElseThrow().m_5691_();
		has(0, null, 0);
		has(1, Items.f_42593_, 1);
		assertEquals(3, tag().m_128459_("fuel"));
		render(screen);
		// blaze3 is drawn while fuel is 3, and frame 1 is the only frame drawn so far.
		assertTrue(RenderSystem.boundTextures().containsAll(java.util.List.of(tex("1"), tex("blaze3"))));
		assertFalse(RenderSystem.boundTextures().contains(tex("blaze4")) || RenderSystem.boundTextures().contains(tex("2")));
		level.advance(180);
		render(screen);
		assertTrue(RenderSystem.boundTextures().contains(tex("10")));
		assertFalse(RenderSystem.drawnStrings().contains("Calvados :"));
		level.advance(20);
		render(screen);
		assertFalse(RenderSystem.boundTextures().contains(tex("1")));
		assertTrue(RenderSystem.drawnStrings().containsAll(java.util.List.of("Calvados :", "4.0")));
		put(2, SolsarelModItems.EMPTY_BOTTLE, 5);
		level.advance(100);
		has(2, SolsarelModItems.EMPTY_BOTTLE, 1);
		has(3, SolsarelModItems.CALVADOS_BOTTLE_ITEM, 4);
		render(screen);
		assertFalse(RenderSystem.drawnStrings().contains("4.0"));
		assertEquals("", tag().m_128461_("BeverageType"));
	}

	static void render(AlambicGUIScreen screen) {
		// Clearing first means the assertions see only this frame's draws.
		RenderSystem.clearRecords();
		screen.m_6305_(new PoseStack(), 0, 0, 0f);
	}

	static ResourceLocation tex(String name) {
		return new ResourceLocation("solsarel:textures/" + name + ".png");
	}

	/**
	 * place() resets the level for each pair. One ingredient with one powder and four bottles must
	 * yield exactly four of the matching spirit within 300 ticks.
	 */
	@Test
	void eachIngredientGivesItsSpirit() {
		Item[][] pairs = { { SolsarelModItems.CIDER_BOTTLE_ITEM, SolsarelModItems.CALVADOS_BOTTLE_ITEM },
				{ Items.f_42620_, SolsarelModItems.VODKA_BOTTLE_ITEM }, { SolsarelModItems.MOLLASSES, SolsarelModItems.RUM_BOTTLE_ITEM },
				{ Items.f_42780_, SolsarelModItems.LIQUEUR_BOTTLE_ITEM } };
		for (Item[] p : pairs) {
			place();
			put(0, p[0], 1);
			put(1, Items.f_42593_, 1);
			put(2, SolsarelModItems.EMPTY_BOTTLE, 4);
			distill();
			level.advance(300);
			has(3, p[1], 4);
			has(0, null, 0);
		}
	}

	@Test
	void onePowderLastsFourRuns() {
		put(0, Items.f_42620_, 6);
		put(1, Items.f_42593_, 2);
		put(2, SolsarelModItems.EMPTY_BOTTLE, 64);
		// Fuel after each start is 3, 2, 1 and 0 for runs 1-4 on the first powder. Run 5 takes the
		// second powder and shows 3 again. Five runs use five of the six ingredients and fill 20
		// bottles.
		for (int run = 1; run <= 5; run++) {
			distill();
			assertEquals(run < 5 ? 1 : 0, inv.getStackInSlot(1).m_41613_(), "run " + run);
			assertEquals(run < 5 ? 4 - run : 3, tag().m_128459_("fuel"), "run " + run);
			level.advance(300);
		}
		has(0, Items.f_42620_, 1);
		has(3, SolsarelModItems.VODKA_BOTTLE_ITEM, 20);
	}

	@Test
	void refusesWithoutFuelUnknownIngredientOrWhileBusy() {
		// There is no powder in slot 1 yet, so this start must change nothing.
		put(0, Items.f_42620_, 1);
		distill();
		put(0, Items.f_42410_, 1);
		put(1, Items.f_42593_, 1);
		distill();
		has(0, Items.f_42410_, 1);
		has(1, Items.f_42593_, 1);
		assertEquals(0, tag().m_128459_("fuel") + tag().m_128459_("distillingprogress"));
		put(0, Items.f_42620_, 3);
		distill();
		level.advance(40);
		double progress = tag().m_128459_("distillingprogress");
		// This is sent 40 ticks into a run, and it must take neither an ingredient nor more fuel.
		distill();
		has(0, Items.f_42620_, 2);
		assertEquals(3, tag().m_128459_("fuel"));
		level.advance(300);
		assertEquals(4, tag().m_128459_("numberofbeverages"));
		// Four finished drinks are waiting with no bottles, so the start is refused until they are
		// bottled.
		distill();
		has(0, Items.f_42620_, 2);
		assertEquals(3, tag().m_128459_("fuel"));
		assertTrue(progress > 1);
	}

	/**
	 * Rum already in slot 3 blocks the liqueur, so nothing is bottled after 300 ticks. With 63
	 * liqueur there instead, one bottle fills the stack to 64 and the other three drinks keep
	 * waiting.
	 */
	@Test
	void waitsWhenTheOutputHoldsAnotherDrinkOrIsFull() {
		put(0, Items.f_42780_, 1);
		put(1, Items.f_42593_, 1);
		put(2, SolsarelModItems.EMPTY_BOTTLE, 4);
		put(3, SolsarelModItems.RUM_BOTTLE_ITEM, 1);
		distill();
		level.advance(300);
		has(2, SolsarelModItems.EMPTY_BOTTLE, 4);
		has(3, SolsarelModItems.RUM_BOTTLE_ITEM, 1);
		put(3, SolsarelModItems.LIQUEUR_BOTTLE_ITEM, 63);
		level.advance(100);
		has(2, SolsarelModItems.EMPTY_BOTTLE, 3);
		has(3, SolsarelModItems.LIQUEUR_BOTTLE_ITEM, 64);
		assertEquals(3, tag().m_128459_("numberofbeverages"));
		assertEquals("Liqueur", tag().m_128461_("BeverageType"));
	}
}
