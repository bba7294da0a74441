/*
 * Exercises the hops crop end to end: seeds planted on soil, growth through the eight stage blocks
 * held in S, breaking and its drops, and what happens when the soil goes or a block falls onto it.
 * S is read from the block registry only after Launcher.launch, which LoadingTest shows is what
 * fills the registries, and every helper reads S. Apart from S, each test builds its own level and
 * player, and stage, count and crop work only on the level they are given.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import ch.solsarel.init.SolsarelModItems;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class HopsTest {
	/**
	 * Stage blocks 0 to 7 in order, so an index into S is the crop's growth stage.
	 */
	static final Block[] S = new Block[8];

	@BeforeAll
	static void launch() {
		Launcher.launch();
		for (int i = 0; i < 8; i++)
			S[i] = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("solsarel:hops_crop_stage_" + i));
	}

	static int stage(ServerLevel level, BlockPos pos) {
		// Gives the growth stage at pos as an index into S, or -1 when the block there is none of
		// the eight stages, as after a harvest or a loss of soil.
		return Arrays.asList(S).indexOf(level.m_8055_(pos).m_60734_());
	}

	static int count(ServerLevel level, Item item) {
		int n = 0;
		// Counts entities and not stack sizes, so one entity holding two hops counts once; the
		// cast assumes that every spawned entity is an ItemEntity.
		for (Entity e : level.spawnedEntities())
			if (((ItemEntity) e).m_32055_().m_41720_() == item)
				n++;
		return n;
	}

	static ServerLevel crop(ServerLevel level, BlockPos pos, int stage) {
		// Puts the soil below pos before the stage block, so the crop has its soil when it is
		// placed; the level is returned so that further calls can be chained, as in
		// lostSoilAndFallingBlock.
		level.m_7731_(pos.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
		level.m_7731_(pos, S[stage].m_49966_(), 3);
		return level;
	}

	@Test
	void plantGrowHarvest() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		// Seeds are used on the soil's top face, so the crop is expected one block higher, at pos.
		BlockPos soil = new BlockPos(0, 0, 0), pos = soil.m_142082_(0, 1, 0);
		level.m_7731_(soil, Blocks.f_50093_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SolsarelModItems.HOPS_SEEDS, 3));
		player.rightClickBlock(soil, Direction.UP);
		assertEquals(0, stage(level, pos));
		// Planting spends one of the three seeds for a player who is not in creative.
		assertEquals(2, player.m_21205_().m_41613_());
		assertEquals("[minecraft:item.crop.plant, minecraft:block.metal.place]",
				level.playedSounds().stream().map(s -> s.sound().toString()).toList().toString());
		// Advances at most 400 steps of 1000 ticks, so a crop that never ripens fails the next
		// assertion instead of looping forever.
		for (int t = 0; stage(level, pos) != 7 && t < 400; t++)
			level.advance(1000);
		assertEquals(7, stage(level, pos));
		player.breakBlock(pos);
		assertTrue(level.m_8055_(pos).m_60795_());
		assertTrue(count(level, SolsarelModItems.HOPS) >= 1 && count(level, SolsarelModItems.HOPS_SEEDS) >= 1);
		// The three checks keep every spawned entity within 0 to 1 on two values and below 2 on
		// the third, so no drop lands away from the crop.
		for (Entity e : level.spawnedEntities())
			assertTrue(Math.abs(e.m_20185_() - 0.5) <= 0.5 && Math.abs(e.m_20189_() - 0.5) <= 0.5 && e.m_20186_() < 2);
	}

	@Test
	void plantingRules() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SolsarelModItems.HOPS_SEEDS, 3));
		// not farmland; farmland with a block one or two above
		level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_49994_.m_49966_(), 3);
		player.rightClickBlock(new BlockPos(0, 0, 0), Direction.UP);
		// Each h puts a block h above the soil at x = h: h = 1 fills the planting spot itself and
		// h = 2 the space just above it, and neither may take a crop.
		for (int h = 1; h <= 2; h++) {
			level.m_7731_(new BlockPos(h, 0, 0), Blocks.f_50093_.m_49966_(), 3);
			level.m_7731_(new BlockPos(h, h, 0), Blocks.f_50093_.m_49966_(), 3);
			player.rightClickBlock(new BlockPos(h, 0, 0), Direction.UP);
			assertEquals(-1, stage(level, new BlockPos(h, 1, 0)));
		}
		assertEquals(-1, stage(level, new BlockPos(0, 1, 0)));
		// Refused plantings leave the stack at 3 and play no sound at all.
		assertEquals(3, player.m_21205_().m_41613_());
		assertTrue(level.playedSounds().isEmpty());
		// cave and void air are room enough; creative keeps the seeds
		player.m_150110_().f_35937_ = true;
		level.m_7731_(new BlockPos(5, 0, 0), Blocks.f_50093_.m_49966_(), 3);
		level.m_7731_(new BlockPos(5, 1, 0), Blocks.f_50627_.m_49966_(), 3);
		level.m_7731_(new BlockPos(5, 2, 0), Blocks.f_50626_.m_49966_(), 3);
		player.rightClickBlock(new BlockPos(5, 0, 0), Direction.UP);
		assertEquals(0, stage(level, new BlockPos(5, 1, 0)));
		assertEquals(3, player.m_21205_().m_41613_());
	}

	@Test
	void growthTimerLightAndRolls() {
		ServerLevel level = new ServerLevel();
		// lit and dark stand side by side; dark gets a block three above it, which must keep its
		// timer at zero.
		BlockPos lit = new BlockPos(0, 1, 0), dark = new BlockPos(1, 1, 0);
		crop(level, lit, 0);
		crop(level, dark, 0);
		level.m_7731_(dark.m_142082_(0, 3, 0), Blocks.f_50093_.m_49966_(), 3);
		level.advance(100);
		// 5.0 after 100 ticks means the lit timer gains 0.05 per tick.
		assertEquals(5.0, level.m_7702_(lit).getTileData().m_128459_("growthTimer"), 1e-6);
		assertEquals(0.0, level.m_7702_(dark).getTileData().m_128459_("growthTimer"));
		// the tick reaching 100 rolls: stages 0..5 stay, +1 or +2; stage 6 stays or becomes 7
		for (int s = 0; s < 7; s++) {
			Set<Integer> seen = new TreeSet<>();
			for (int i = 0; i < 80; i++) {
				// Clears pos before putting the crop back, so each of the 80 trials starts again
				// from stage s.
				level.m_7731_(lit, Blocks.f_50016_.m_49966_(), 3);
				crop(level, lit, s);
				// 99.99 is one tick short: at 0.05 per tick it reaches 100.04, so the single
				// advance triggers exactly one roll, after which the timer must be back at 0.0.
				level.m_7702_(lit).getTileData().m_128347_("growthTimer", 99.99);
				level.advance(1);
				seen.add(stage(level, lit));
				assertEquals(0.0, level.m_7702_(lit).getTileData().m_128459_("growthTimer"));
			}
			// Eighty trials make it very likely that every allowed outcome shows up; for example,
			// s = 3 must give exactly {3, 4, 5}, while s = 6 can only reach 7, the last stage.
			assertEquals(s < 6 ? Set.of(s, s + 1, s + 2) : Set.of(6, 7), seen);
		}
	}

	@Test
	void lostSoilAndFallingBlock() {
		ServerLevel level = new ServerLevel();
		for (int s = 0; s < 8; s++) {
			BlockPos pos = new BlockPos(s, 1, 0);
			// Replaces the soil right after planting; one tick later the crop at every stage must
			// be gone.
			crop(level, pos, s).m_7731_(pos.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
			level.advance(1);
			assertEquals(-1, stage(level, pos));
			// Every stage leaves one seeds entity when its soil goes, except stage 1, which leaves
			// nothing.
			assertEquals(s == 1 ? 0 : 1, level.spawnedEntities().size());
			assertEquals(level.spawnedEntities().size(), count(level, SolsarelModItems.HOPS_SEEDS));
			// Clearing the list keeps the counts for the next stage separate.
			level.spawnedEntities().clear();
		}
		// sand falls onto a crop: removed, no drops here, the crop stays
		BlockPos pos = new BlockPos(0, 1, 5);
		// The falling block starts four above the crop, at stage 3.
		crop(level, pos, 3).m_7731_(pos.m_142082_(0, 4, 0), Blocks.f_49992_.m_49966_(), 3);
		level.advance(5);
		assertTrue(level.m_8055_(pos.m_142082_(0, 1, 0)).m_60795_() && level.m_8055_(pos.m_142082_(0, 4, 0)).m_60795_());
		assertEquals(3, stage(level, pos));
		assertTrue(level.spawnedEntities().isEmpty());
	}

	@Test
	void harvestDropBands() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		// The same stack is held in both passes; it is enchanted to level 3 before the second
		// pass.
		ItemStack tool = new ItemStack(Items.f_42410_);
		player.m_21008_(InteractionHand.MAIN_HAND, tool);
		BlockPos pos = new BlockPos(0, 1, 0);
		for (int fortune : new int[] { 0, 3 }) {
			if (fortune > 0)
				tool.m_41663_(Enchantments.f_44987_, fortune);
			int maxHops = 0, maxSeeds = 0;
			// Two hundred breaks let the maxima reach the tops of the bands: hops 1..3 and seeds
			// 1..5 without the enchantment, and 1..5 and 1..7 at level 3, so two more of each.
			for (int i = 0; i < 200; i++) {
				crop(level, pos, 7);
				player.breakBlock(pos);
				int h = count(level, SolsarelModItems.HOPS), s = count(level, SolsarelModItems.HOPS_SEEDS);
				assertTrue(h >= 1 && s >= 1 && h <= (fortune > 0 ? 5 : 3) && s <= (fortune > 0 ? 7 : 5), h + "/" + s);
				// Every spawned entity is hops or seeds, so nothing else drops.
				assertEquals(h + s, level.spawnedEntities().size());
				maxHops = Math.max(maxHops, h);
				maxSeeds = Math.max(maxSeeds, s);
				level.spawnedEntities().clear();
			}
			assertEquals(fortune > 0 ? 5 : 3, maxHops);
			assertEquals(fortune > 0 ? 7 : 5, maxSeeds);
		}
	}
}
