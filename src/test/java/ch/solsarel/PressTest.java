/*
 * Drives the press through its screen as a player would: open places a press and right-clicks it,
 * so the client's open screen is a PressGUIScreen, and the tests then fill its slots and click the
 * Press button. Results are read from the slots, from the textures bound while rendering (frame)
 * and from the pressing sounds that the level recorded. level and pos are instance fields, and
 * JUnit makes a new instance for each test by default, so every test gets a fresh level.
 */
package ch.solsarel;

import static org.junit.jupiter.api.Assertions.*;

import ch.solsarel.client.gui.PressGUIScreen;
import ch.solsarel.init.SolsarelModBlocks;
import ch.solsarel.init.SolsarelModItems;
import ch.solsarel.network.PressGUIButtonMessage;
import ch.solsarel.world.inventory.PressGUIMenu;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class PressTest {
	final ServerLevel level = new ServerLevel();
	final BlockPos pos = new BlockPos(1, 64, 1);
	PressGUIScreen screen;

	@BeforeAll
	static void launch() {
		Launcher.launch();
	}

	@BeforeEach
	void open() {
		ServerPlayer player = new ServerPlayer(level);
		level.m_7731_(pos, SolsarelModBlocks.PRESS.m_49966_(), 3);
		// The right-click must succeed and leave a PressGUIMenu as the player's f_36096_ before
		// the screen is read.
		assertEquals(InteractionResult.SUCCESS, player.rightClickBlock(pos, Direction.UP));
		assertInstanceOf(PressGUIMenu.class, player.f_36096_);
		screen = (PressGUIScreen) Minecraft.m_91087_().f_91080_;
	}

	private void put(int i, Item item, int n) {
		// Sets slot i of the screen's menu directly; an empty item, as in
		// juiceWaitsForBucketAndFreeOutput, frees the slot.
		screen.m_6262_().f_38839_.get(i).m_5852_(new ItemStack(item, n));
	}

	private ItemStack slot(int i) {
		return screen.m_6262_().f_38839_.get(i).m_7993_();
	}

	private void press(int times) {
		// Each round fires every widget labelled Press through its own action, so a press runs
		// whatever the screen wired to that button.
		for (int i = 0; i < times; i++)
			screen.f_169369_.stream().filter(w -> w instanceof Button b && b.m_6035_().getString().equals("Press"))
					.forEach(b -> ((Button) b).m_5691_());
	}

	// the progress frame on top (drawn last); p0 is always drawn first
	private int frame() {
		// Clearing first keeps only this render's binds; reduce keeps the last matching texture,
		// -1 if there is none, and its digits give the frame, so solsarel:textures/p9.png gives 9.
		RenderSystem.clearRecords();
		screen.m_6305_(new PoseStack(), 0, 0, 0f);
		return RenderSystem.boundTextures().stream().map(Object::toString).filter(t -> t.matches("solsarel:textures/p\\d+\\.png"))
				.mapToInt(t -> Integer.parseInt(t.replaceAll("\\D", ""))).reduce(-1, (a, b) -> b);
	}

	private long sounds() {
		// Counts only solsarel:pressing sounds, so other sounds the level plays don't matter.
		return level.playedSounds().stream().filter(s -> s.sound().toString().equals("solsarel:pressing")).count();
	}

	@Test
	void tenApplesAndABucketMakeAppleJuice() {
		put(0, Items.f_42410_, 10);
		put(1, Items.f_42446_, 1);
		// Nine presses use nine of the ten apples, one each, and take the frame and the sound
		// count to 9; the tenth turns the bucket into apple juice and resets the frame.
		press(9);
		assertEquals(1, slot(0).m_41613_());
		assertEquals(9, frame());
		assertEquals(9, sounds());
		assertTrue(slot(2).m_41619_());
		press(1);
		assertEquals(SolsarelModItems.APPLE_JUICE_BUCKET, slot(2).m_41720_());
		assertTrue(slot(0).m_41619_() && slot(1).m_41619_());
		assertEquals(0, frame());
		assertEquals(10, sounds());
		// The click also sent a PressGUIButtonMessage, the last message on the packet handler.
		List<Object> sent = SolsarelMod.PACKET_HANDLER.sentMessages();
		assertInstanceOf(PressGUIButtonMessage.class, sent.get(sent.size() - 1));
	}

	@Test
	void noApplesMovesNothing() {
		put(1, Items.f_42446_, 1);
		// A bucket without apples, then a non-apple item: neither press moves anything or plays a
		// sound.
		press(1);
		put(0, Items.f_42620_, 1);
		press(1);
		assertEquals(0, frame());
		assertEquals(0, sounds());
		assertEquals(Items.f_42620_, slot(0).m_41720_());
		assertEquals(Items.f_42446_, slot(1).m_41720_());
		assertTrue(slot(2).m_41619_());
	}

	@Test
	void juiceWaitsForBucketAndFreeOutput() {
		put(0, Items.f_42410_, 11);
		// Without a bucket, progress stops at 10 after ten apples; the eleventh press uses no
		// apple and plays no sound.
		press(11);
		assertEquals(1, slot(0).m_41613_());
		assertEquals(10, frame());
		assertEquals(10, sounds());
		put(1, Items.f_42446_, 1);
		// An occupied output blocks the juice even with a bucket in place.
		put(2, Items.f_42410_, 1);
		press(1);
		assertEquals(10, frame());
		assertEquals(Items.f_42446_, slot(1).m_41720_());
		assertEquals(Items.f_42410_, slot(2).m_41720_());
		// Once the output is empty, the next press finishes the juice without using another apple
		// or playing a sound.
		put(2, Items.f_41852_, 0);
		press(1);
		assertEquals(SolsarelModItems.APPLE_JUICE_BUCKET, slot(2).m_41720_());
		assertTrue(slot(1).m_41619_());
		assertEquals(1, slot(0).m_41613_());
		assertEquals(0, frame());
		assertEquals(10, sounds());
	}

	@Test
	void frameShowsProgress() {
		for (int n = 0; n <= 10; n++) {
			// Writes pressingprogress straight into the tile data, so the frame must follow that
			// value from 0 to 10.
			level.m_7702_(pos).getTileData().m_128347_("pressingprogress", n);
			assertEquals(n, frame(), "progress " + n);
		}
	}
}
