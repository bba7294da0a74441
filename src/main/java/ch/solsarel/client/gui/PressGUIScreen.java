/*
 * Client screen for the PressGUIMenu container. It copies the world, position and player from the
 * menu, lays out fixed images plus progress images, labels itself "Press" and adds one button. The
 * image method asks ten PressingProgress procedures which stage images to add. It asks them on
 * every call, passing each the same world and x, y, z, so what is shown follows state read at draw
 * time rather than anything stored in the screen. The button sends a PressGUIButtonMessage with id
 * 0 and the position to the server through SolsarelMod.PACKET_HANDLER. It also runs
 * PressGUIButtonMessage.handleButtonAction on this side with the same arguments.
 */
package ch.solsarel.client.gui;

import ch.solsarel.SolsarelMod;
import ch.solsarel.network.PressGUIButtonMessage;
import ch.solsarel.procedures.PressingProgress10Procedure;
import ch.solsarel.procedures.PressingProgress2Procedure;
import ch.solsarel.procedures.PressingProgress3Procedure;
import ch.solsarel.procedures.PressingProgress4Procedure;
import ch.solsarel.procedures.PressingProgress5Procedure;
import ch.solsarel.procedures.PressingProgress6Procedure;
import ch.solsarel.procedures.PressingProgress7Procedure;
import ch.solsarel.procedures.PressingProgress8Procedure;
import ch.solsarel.procedures.PressingProgress9Procedure;
import ch.solsarel.procedures.PressingProgressProcedure;
import ch.solsarel.world.inventory.PressGUIMenu;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PressGUIScreen extends AbstractContainerScreen<PressGUIMenu> {
	private final Level world;
	/**
	 * Position copied from the menu; it goes to every progress procedure and into each button
	 * message, so all of them refer to the same x, y, z.
	 */
	private final int x, y, z;
	private final Player entity;

	public PressGUIScreen(PressGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are later passed as both size pairs in the press_gui.png call in
		// m_7286_, so the two pairs of that call always stay equal.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Built once for the class, unlike the other images in m_7286_, each of which gets a new
	 * ResourceLocation on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("solsarel:textures/press_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The three RenderSystem calls before the first image and m_69461_ after the last one
		// bracket every draw in this method, so new images belong between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Fixed images come first: the background at the screen origin, then pressoir_gui_solo at
		// 65, 16 with size 45 by 57.
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/pressoir_gui_solo.png"));
		this.m_93133_(ms, this.f_97735_ + 65, this.f_97736_ + 16, 0, 0, 45, 57, 45, 57);
		// p0 is issued unconditionally; p1 to p10 below use the same offset 43, 41 and size 15 by
		// 22, so they share this slot and are issued after it.
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p0.png"));
		this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		// Each of the ten procedures is checked on its own, not as an else-if chain, so several
		// can pass in one call. For example, if the first four return true, p1, p2, p3 and p4 are
		// all issued at the same spot in that order, with p4 last.
		if (PressingProgressProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p1.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p2.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p3.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress4Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p4.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress5Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p5.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress6Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p6.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress7Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p7.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress8Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p8.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress9Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p9.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		if (PressingProgress10Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/p10.png"));
			this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 41, 0, 0, 15, 22, 15, 22);
		}
		// The bucket image at 115, 53, sized 16 by 16, is issued after the progress images
		// whatever the procedures returned.
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/bucket.png"));
		this.m_93133_(ms, this.f_97735_ + 115, this.f_97736_ + 53, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 the key is handled here: m_6915_ is called on f_91074_ and true is
		// returned without reaching the superclass; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Places the fixed text "Press" at offset 6, 8.
		this.m_93236_(poseStack, this.f_96547_, "Press", 6, 8, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the flag that m_7856_ sets to true, reaching it through
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at 114, 18 from the screen origin and measures 50 by 20. Its handler
		// first sends the message to the server, then calls handleButtonAction here with the
		// player from the menu, so both sides get button id 0 and the same position.
		this.m_142416_(new Button(this.f_97735_ + 114, this.f_97736_ + 18, 50, 20, new TextComponent("Press"), e -> {
			SolsarelMod.PACKET_HANDLER.sendToServer(new PressGUIButtonMessage(0, x, y, z));
			PressGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
