/*
 * Checks the beer barrel on a test ServerLevel. The barrel is placed, then filled through its item
 * handler or its menus. A brew is started with the Brew button or by handing the button message
 * straight to the packet handler, and the barrel is ticked with level.advance. Assertions read the
 * handler's stacks, the tile-data keys "brewingprogress", "numberofbeverages" and "BeverageType",
 * and the textures and strings the screen records while drawing.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import ch.solsarel.client.gui.BreewingGUIScreen;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;
import ch.solsarel.network.BreewingGUIButtonMessage;
import ch.solsarel.world.inventory.BreewingGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BrewingBarrelTest {
	static final BlockPos P = new BlockPos(0, 1, 0);
	ServerLevel level;
	ServerPlayer player;

	@BeforeAll
	static void launch() {
		Launcher.launch();
	}

	@Test
	void brewBeerThroughScreenAndBarrelTicks() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		BlockPos below = new BlockPos(0, 0, 0);
		level.m_7731_(below, Blocks.f_50093_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SolsarelModItems.BEER_BARREL));
		// Using the barrel item on the top of the block at (0,0,0) must place the barrel at P,
		// just above it.
		player.rightClickBlock(below, Direction.UP);
		assertSame(SolsarelModBlocks.BEER_BARREL, level.m_8055_(P).m_60734_());
		Minecraft mc = Minecraft.m_91087_();
		player.rightClickBlock(P, Direction.UP);
		BreewingGUIScreen screen = (BreewingGUIScreen) mc.f_91080_;
		BreewingGUIMenu server = (BreewingGUIMenu) player.f_36096_;
		// Setting the client menu's slot 0 must show up in the server menu, because both menus
		// wrap the barrel's item handler.
		screen.m_6262_().f_38839_.get(0).m_5852_(new ItemStack(SolsarelModItems.HOPS, 2));
		assertSame(SolsarelModItems.HOPS, server.f_38839_.get(0).m_7993_().m_41720_());
		for (Object w : screen.f_169369_)
			if (w instanceof Button b && b.m_6035_().getString().equals("Brew"))
				b.m_5691_();
		assertEquals(1, handler().getStackInSlot(0).m_41613_());
		List<Integer> frames = new ArrayList<>();
		List<String> text;
		do {
			RenderSystem.clearRecords();
			screen.m_6305_(new PoseStack(), 0, 0, 0f);
			// For each 20-tick step this records the number of numbered textures bound, minus one.
			// The expected sequence is 1 to 10 and then 0. The loop ends when the count 4.0
			// appears, with 20 steps as a cap.
			frames.add((int) RenderSystem.boundTextures().stream().filter(t -> t.toString().matches("solsarel:textures/\\d+\\.png")).count() - 1);
			text = RenderSystem.drawnStrings();
			level.advance(20);
		} while (!text.contains("4.0") && frames.size() < 20);
		assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0), frames);
		assertTrue(text.contains("Beer :"));
		// Five mugs go into the server menu's slot 1. The four drinks use four of them, leaving
		// one, and the drink text is gone afterwards.
		server.f_38839_.get(1).m_5852_(new ItemStack(SolsarelModItems.EMPTY_MUG, 5));
		assertEquals(4, drawOut(SolsarelModItems.FULL_MUG_ITEM, 8));
		assertEquals(1, handler().getStackInSlot(1).m_41613_());
		RenderSystem.clearRecords();
		screen.m_6305_(new PoseStack(), 0, 0, 0f);
		assertFalse(RenderSystem.drawnStrings().contains("Beer :"));
	}

	/**
	 * Each row lists ingredient, vessel, drink and BeverageType. Two ingredients and six vessels
	 * end as one ingredient, four drinks and two vessels, and BeverageType is cleared.
	 */
	@Test
	void eachIngredientBrewsItsDrinkIntoItsVessel() {
		Object[][] cases = { { SolsarelModItems.HOPS, SolsarelModItems.EMPTY_MUG, SolsarelModItems.FULL_MUG_ITEM, "Beer" },
				{ SolsarelModItems.APPLE_JUICE_BUCKET, SolsarelModItems.EMPTY_BOTTLE, SolsarelModItems.CIDER_BOTTLE_ITEM, "Cider" },
				{ Items.f_42787_, SolsarelModItems.HORN_ITEM, SolsarelModItems.MEAD_HORN, "Mead" },
				{ SolsarelModItems.DRIED_BREAD, SolsarelModItems.EMPTY_MUG, SolsarelModItems.KVASS_MUG, "Kvass" } };
		for (Object[] c : cases) {
			place();
			handler().insertItem(0, new ItemStack((Item) c[0], 2), false);
			handler().insertItem(1, new ItemStack((Item) c[1], 6), false);
			brew();
			assertEquals(c[3], tag().m_128461_("BeverageType"));
			assertEquals(1, handler().getStackInSlot(0).m_41613_());
			assertEquals(4, drawOut((Item) c[2], 20), (String) c[3]);
			assertEquals(2, handler().getStackInSlot(1).m_41613_());
			assertEquals("", tag().m_128461_("BeverageType"));
		}
	}

	@Test
	void brewIsRefusedWithoutKnownIngredientOrWhileBusy() {
		place();
		brew();
		assertEquals(0, tag().m_128459_("brewingprogress"));
		handler().insertItem(0, new ItemStack(Items.f_42410_, 1), false);
		brew();
		assertEquals(1, handler().getStackInSlot(0).m_41613_());
		assertEquals("", tag().m_128461_("BeverageType"));
		handler().extractItem(0, 1, false);
		handler().insertItem(0, new ItemStack(SolsarelModItems.HOPS, 3), false);
		// Hops start a run, and the second Brew sent 100 ticks later is ignored. Progress reads 6
		// at that point, the same pace of one step per 20 ticks that the screen frames show.
		brew();
		level.advance(100);
		brew();
		assertEquals(6, tag().m_128459_("brewingprogress"));
		level.advance(100);
		assertEquals(4, tag().m_128459_("numberofbeverages"));
		// With four drinks waiting, Brew takes no hops and starts nothing, and BeverageType keeps
		// "Beer".
		brew();
		assertEquals(2, handler().getStackInSlot(0).m_41613_());
		assertEquals(0, tag().m_128459_("brewingprogress"));
		assertEquals("Beer", tag().m_128461_("BeverageType"));
	}

	@Test
	void drinkGoesOnlyIntoEmptyOrNotFullSameDrinkSlot() {
		// Vodka in slot 2 holds back the cider, so after 240 ticks four drinks are waiting and the
		// three bottles are untouched. With 63 cider there instead, one drink fills the stack to
		// 64 and the rest keep waiting.
		place();
		handler().insertItem(0, new ItemStack(SolsarelModItems.APPLE_JUICE_BUCKET), false);
		handler().insertItem(1, new ItemStack(SolsarelModItems.EMPTY_BOTTLE, 3), false);
		handler().insertItem(2, new ItemStack(SolsarelModItems.VODKA_BOTTLE_ITEM), false);
		brew();
		level.advance(240);
		assertEquals(4, tag().m_128459_("numberofbeverages"));
		assertEquals(3, handler().getStackInSlot(1).m_41613_());
		handler().extractItem(2, 1, false);
		handler().insertItem(2, new ItemStack(SolsarelModItems.CIDER_BOTTLE_ITEM, 63), false);
		level.advance(40);
		assertEquals(64, handler().getStackInSlot(2).m_41613_());
		assertEquals(3, tag().m_128459_("numberofbeverages"));
		assertEquals(2, handler().getStackInSlot(1).m_41613_());
	}

	// barrel placed at P in a new level, with a player
	void place() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		level.m_7731_(P, SolsarelModBlocks.BEER_BARREL.m_49966_(), 3);
	}

	/**
	 * Starts a brew without a screen by handing the button message to the packet handler as the
	 * player.
	 */
	void brew() {
		assertTrue(SolsarelMod.PACKET_HANDLER.receiveOnServer(new BreewingGUIButtonMessage(0, 0, 1, 0), player));
	}

	IItemHandler handler() {
		// The handler is fetched anew on each call because place() replaces level.
		return level.m_7702_(P).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
	}

	CompoundTag tag() {
		return level.m_7702_(P).getTileData();
	}

	// barrel ticks, the player taking each drink out of slot 2; returns how many came out
	int drawOut(Item drink, int ticks) {
		// Each step ticks 20 times, then takes everything in slot 2 and fails if anything other
		// than the expected drink appears. Empty pulls add 0 to the total.
		int n = 0;
		for (int i = 0; i < ticks; i++) {
			level.advance(20);
			ItemStack s = handler().extractItem(2, 64, false);
			assertTrue(s.m_41619_() || s.m_41720_() == drink);
			n += s.m_41613_();
		}
		return n;
	}
}
