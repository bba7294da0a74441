/*
 * Tests the drink items and decorative blocks on a test ServerLevel with one ServerPlayer, both
 * created fresh for each test method. Helpers look up mod blocks and items by registry name and
 * place blocks as a player looking west. Another helper drinks an item at a chosen food level and
 * returns the change in "alcoholinblood". The tests cover pouring, alcohol by food tier, the
 * effect threshold, burps, facing, drops, pick items, push reactions, shapes and food values.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlassesAndDrinksTest {
	static final BlockPos BASE = new BlockPos(0, 0, 0), AT = new BlockPos(0, 1, 0);
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void launch() {
		Launcher.launch();
	}

	static Block blk(String n) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("solsarel:" + n));
	}

	static Item item(String n) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("solsarel:" + n));
	}

	void hold(Item i) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(i));
	}

	String held() {
		// Returns the registry path of the main-hand item, for example "empty_bottle" once a
		// bottle is used up.
		return player.m_21205_().m_41720_().getRegistryName().m_135815_();
	}

	// placed as a player looking west (yaw 90), so the block faces east
	BlockState place(String n) {
		// The base block is placed at BASE and clicked on its top, so the new block lands at AT.
		level.m_7731_(BASE, Blocks.f_50093_.m_49966_(), 3);
		player.m_146922_(90);
		hold(item(n));
		player.rightClickBlock(BASE, Direction.UP);
		return level.m_8055_(AT);
	}

	/**
	 * Only the increase is returned, so earlier drinks in the same test don't count. Food is set
	 * before drinking because the amount of alcohol depends on it.
	 */
	double drink(Item i, int food) {
		double before = player.getPersistentData().m_128459_("alcoholinblood");
		player.m_36324_().m_38705_(food);
		hold(i);
		player.rightClickAir();
		level.advance(32);
		return player.getPersistentData().m_128459_("alcoholinblood") - before;
	}

	/**
	 * Pouring vodka into the glass keeps the EAST facing, and breaking the block drops a
	 * vodka_glass_item. Drinking that glass at food 5 adds 35, the same as vodka's food-4 column
	 * in the tier table, and hands back an empty glass.
	 */
	@Test
	void fillBreakAndDrinkAGlass() {
		assertEquals(blk("just_a_glass"), place("just_a_glass").m_60734_());
		hold(item("vodka_bottle_item"));
		player.rightClickBlock(AT, Direction.UP);
		BlockState full = level.m_8055_(AT);
		assertEquals(blk("vodka_glass"), full.m_60734_());
		assertEquals(Direction.EAST, full.m_61143_(HorizontalDirectionalBlock.f_54117_));
		player.breakBlock(AT);
		ItemStack glass = ((ItemEntity) level.spawnedEntities().get(0)).m_32055_();
		assertEquals(item("vodka_glass_item"), glass.m_41720_());
		player.m_36324_().m_38705_(5);
		player.m_21008_(InteractionHand.MAIN_HAND, glass);
		player.rightClickAir();
		level.advance(32);
		assertEquals(35, player.getPersistentData().m_128459_("alcoholinblood"));
		assertEquals("just_a_glass", held());
	}

	@Test
	void eachBottleFillsItsGlassAndEmptiesAfterItsCount() {
		// Each entry is bottle, filled glass and pours per bottle. Cider pours 4 times and the
		// others 8, and the last pour leaves an empty_bottle in the hand.
		for (String r : new String[] { "cider_bottle_item cider_glass 4", "calvados_bottle_item calvados_glass 8",
				"vodka_bottle_item vodka_glass 8", "liqueur_bottle_item sweet_berry_liqueur_glass 8", "rum_bottle_item rum_glass 8" }) {
			String[] c = r.split(" ");
			int n = Integer.parseInt(c[2]);
			hold(item(c[0]));
			for (int i = 1; i <= n; i++) {
				level.m_7731_(AT, blk("just_a_glass").m_49966_(), 3);
				player.rightClickBlock(AT, Direction.UP);
				assertEquals(blk(c[1]), level.m_8055_(AT).m_60734_(), r);
				assertEquals(i < n ? c[0] : "empty_bottle", held(), r + " fill " + i);
			}
		}
		// Pouring from an empty bottle leaves the glass plain.
		level.m_7731_(AT, blk("just_a_glass").m_49966_(), 3);
		player.rightClickBlock(AT, Direction.UP);
		assertEquals(blk("just_a_glass"), level.m_8055_(AT).m_60734_());
		// from a stack, each count uses up one bottle; the rest stay in hand with a fresh count
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item("cider_bottle_item"), 3));
		// Three cider bottles give 8 pours at 4 pours each. Two bottles are used up and become two
		// empty bottles in the inventory, and one bottle stays in hand.
		for (int i = 1; i <= 8; i++) {
			level.m_7731_(AT, blk("just_a_glass").m_49966_(), 3);
			player.rightClickBlock(AT, Direction.UP);
		}
		assertEquals("cider_bottle_item", held());
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(2, player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item("empty_bottle")).mapToInt(ItemStack::m_41613_).sum());
	}

	@Test
	void drinkAmountsByFoodTierAndVesselGivenBack() {
		// The columns are drink, vessel handed back, and alcohol added at food 11, 4 and 3. For
		// example, a cider glass adds 15, 25 or 35, so a lower food level takes more alcohol.
		for (String r : new String[] { "full_mug_item empty_mug 15 25 30", "kvass_mug empty_mug 5 10 12", "mead_horn horn_item 18 25 30",
				"cider_glass_item just_a_glass 15 25 35", "calvados_glass_item just_a_glass 20 30 40",
				"vodka_glass_item just_a_glass 25 35 45", "liqueur_glass_item just_a_glass 28 38 48",
				"rum_glass_item just_a_glass 20 30 40" }) {
			String[] c = r.split(" ");
			int[] food = { 11, 4, 3 };
			for (int t = 0; t < 3; t++) {
				assertEquals(Double.parseDouble(c[2 + t]), drink(item(c[0]), food[t]), r + " food " + food[t]);
				assertEquals(c[1], held(), r);
			}
		}
	}

	@Test
	void effectsFromSixtyOnly() {
		// Three cider glasses at food 11 add 45 with no effect. The fourth reaches 60 and brings
		// three effects at once.
		for (int i = 0; i < 3; i++)
			drink(item("cider_glass_item"), 11);
		assertTrue(player.m_21220_().isEmpty());
		drink(item("cider_glass_item"), 11);
		assertNotNull(player.m_21124_(MobEffects.f_19604_));
		assertNotNull(player.m_21124_(MobEffects.f_19590_));
		assertNotNull(player.m_21124_(MobEffects.f_19599_));
	}

	@Test
	void fullMugBurpsAboutAThirdAndCreativeKeepsTheDrink() {
		player.m_150110_().f_35937_ = true;
		hold(item("full_mug_item"));
		// Over 200 drinks with the ability flag set, the mug is never used up. A third of the
		// drinks burping would be about 67, and the test accepts any count from 36 to 104.
		for (int i = 0; i < 200; i++) {
			player.rightClickAir();
			level.advance(32);
			assertEquals("full_mug_item", held());
		}
		long burps = level.playedSounds().stream().filter(s -> s.sound().toString().equals("solsarel:burp")).count();
		assertTrue(burps > 35 && burps < 105, "burps: " + burps);
	}

	@Test
	void decorativeBlocksFacePickDropAndBreakUnderPistons() {
		// block [drop [pick]]: a missing one is the block's own item, "-" none
		Map<String, BlockState> placed = new HashMap<>();
		Item tool = new TieredItem(() -> 1, new Item.Properties());
		for (String r : new String[] { "cidre_bottle cider_bottle_item", "calvados_bottle calvados_bottle_item",
				"vodka_bottle vodka_bottle_item", "rhum_bottle - rum_bottle_item", "sweet_berry_liqueur_bottle liqueur_bottle_item",
				"cider_glass cider_glass_item cider_glass", "calvados_glass calvados_glass_item", "vodka_glass vodka_glass_item",
				"rum_glass rum_glass_item", "sweet_berry_liqueur_glass liqueur_glass_item", "just_a_glass", "empty_mug",
				"full_mug full_mug_item", "kvass_mug_block kvass_mug", "mead_horn_block mead_horn", "beer_sign", "beer_sign_on_wall",
				"planche_apero", "planche_apero_stage_1", "planche_apero_stage_2", "planche_apero_stage_3", "planche_apero_empty" }) {
			String[] c = r.split(" ");
			// drop falls back to the block's own name, and pick falls back to drop. For example,
			// "rhum_bottle - rum_bottle_item" drops nothing and picks rum_bottle_item.
			String drop = c.length > 1 ? c[1] : c[0], pick = c.length > 2 ? c[2] : drop;
			Block b = blk(c[0]);
			BlockState s = place(c[0]);
			placed.put(c[0], s);
			assertEquals(b, s.m_60734_(), r);
			assertEquals(Direction.EAST, s.m_61143_(HorizontalDirectionalBlock.f_54117_), r);
			assertEquals(item(pick), b.getPickBlock(s, null, level, AT, player).m_41720_(), r);
			// Only the beer signs move with pistons; every other block in the list breaks.
			assertEquals(c[0].startsWith("beer_sign") ? PushReaction.NORMAL : PushReaction.DESTROY, b.m_5537_(s), r);
			int n = level.spawnedEntities().size();
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(tool));
			player.breakBlock(AT);
			// A drop shows up as one new spawned entity, and "-" means no new entity.
			assertEquals(drop.equals("-") ? n : n + 1, level.spawnedEntities().size(), r);
			if (!drop.equals("-"))
				assertEquals(item(drop), ((ItemEntity) level.spawnedEntities().get(n)).m_32055_().m_41720_(), r);
		}
		// Each pair of blocks must have equal shapes, compared as text.
		String[][] twins = { { "just_a_glass", "cider_glass" }, { "calvados_glass", "vodka_glass" }, { "empty_mug", "full_mug" } };
		for (String[] t : twins)
			assertEquals(shape(placed.get(t[1])), shape(placed.get(t[0])), t[0]);
		// The wall sign is 3 pixels thick along x. Every board covers x 3-13 and z 1-15, at 2
		// pixels high.
		assertEquals(Block.m_49796_(0, 0, 0, 3, 16, 16).toString(), shape(placed.get("beer_sign_on_wall")));
		for (String p : new String[] { "planche_apero", "planche_apero_stage_1", "planche_apero_stage_2", "planche_apero_stage_3", "planche_apero_empty" })
			assertEquals(Block.m_49796_(3, 0, 1, 13, 2, 15).toString(), shape(placed.get(p)), p);
	}

	String shape(BlockState s) {
		return s.m_60734_().m_5940_(s, level, AT, null).toString();
	}

	@Test
	void cheeseAndBreadsFeedByTheirValues() {
		// Each entry is item, food added, and the float the item's food properties must report.
		// For example, dried_bread eaten at food 10 must end at 11.
		for (String r : new String[] { "cheese 2 0.5", "dried_bread 1 3.0", "full_dried_bread 3 3.5" }) {
			String[] c = r.split(" ");
			assertEquals(Float.parseFloat(c[2]), item(c[0]).m_41473_().m_38745_(), r);
			player.m_36324_().m_38705_(10);
			hold(item(c[0]));
			player.rightClickAir();
			level.advance(64);
			assertEquals(10 + Integer.parseInt(c[1]), player.m_36324_().m_38702_(), r);
		}
	}
}
