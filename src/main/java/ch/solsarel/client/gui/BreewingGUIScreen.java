/*
 * Client-side screen for the brewing barrel container. Each frame it draws a background, then a
 * progress image chosen by ten BrewingProgressDisplay checks against the block at the menu's x, y,
 * z, then a barrel image. When BrewedConditionProcedure passes, it also writes the beverage type
 * and count from that block entity's tile data. World, position and player are copied from the
 * menu once and shared by the drawing code, the labels and the Brew button, which sends a
 * BreewingGUIButtonMessage to the server and also runs its handler locally.
 */
package ch.solsarel.client.gui;

import ch.solsarel.SolsarelMod;
import ch.solsarel.network.BreewingGUIButtonMessage;
import ch.solsarel.procedures.BrewedConditionProcedure;
import ch.solsarel.procedures.BrewingProgressDisplay0Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay1Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay2Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay3Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay4Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay5Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay6Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay7Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay8Procedure;
import ch.solsarel.procedures.BrewingProgressDisplay9Procedure;
import ch.solsarel.world.inventory.BreewingGUIMenu;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BreewingGUIScreen extends AbstractContainerScreen<BreewingGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BreewingGUIScreen(BreewingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are also used as both draw size and texture size for the background in
		// m_7286_, so the whole image fills exactly this 176 by 166 rectangle.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("solsarel:textures/breewing_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// Order sets stacking: m_7333_ first, the superclass pass over it, and m_7025_ last so its
		// output stays on top.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Set before the first layer and kept for every draw until m_69461_ at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Progress frames are drawn over each other, the last matching stage ends up on top
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/0.png"));
		// Uses the same image files as the distiller's progress column, but drawn at 42 by 63
		// instead of 21 by 31. 0.png is always drawn, so with no passing check it is the only
		// frame shown.
		this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		// BrewingProgressDisplayN selects image N+1, so BrewingProgressDisplay0 gives 1.png and
		// BrewingProgressDisplay9 gives 10.png. All ten checks run every frame, and each passing
		// one is drawn on the same rectangle.
		if (BrewingProgressDisplay0Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/1.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/2.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/3.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/4.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay4Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/5.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay5Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/6.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay6Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/7.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay7Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/8.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay8Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/9.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		if (BrewingProgressDisplay9Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/10.png"));
			this.m_93133_(ms, this.f_97735_ + 139, this.f_97736_ + 16, 0, 0, 42, 63, 42, 63);
		}
		// Drawn last, but it spans x 8–86 from the window origin and the progress column starts at
		// x 139, so it covers none of the frames.
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/brewing_barrel_gui_v2.png"));
		this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 22, 0, 0, 78, 46, 78, 46);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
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
		this.m_93236_(poseStack, this.f_96547_, "Brewing Barrel", 6, 7, -12829636);
		// Both labels repeat this check independently, so BrewedConditionProcedure is evaluated
		// twice per frame.
		if (BrewedConditionProcedure.execute(world, x, y, z)) {
			// The count is a double joined to an empty string, so a stored 5 shows as "5.0", and a
			// missing block entity shows "0.0".
			this.m_93236_(poseStack, this.f_96547_, (new Object() {
				public double getValue(BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return 0;
				}
			}.getValue(new BlockPos(x, y, z), "numberofbeverages")) + "", 115, 56, -12829636);
		}
		if (BrewedConditionProcedure.execute(world, x, y, z)) {
			this.m_93236_(poseStack, this.f_96547_,
					new Object() {
						public String getValue(BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getTileData().m_128461_(tag);
							return "";
						}
					}.getValue(new BlockPos(x, y, z), "BeverageType") + " :",
					78, 56, -12829636);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_, so the flag is on only between initialisation
		// and this call.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is positioned from f_97735_, f_97736_ after the superclass call. Its handler
		// sends id 0 with the block position to the server and also runs handleButtonAction on the
		// client with the stored player.
		this.m_142416_(new Button(this.f_97735_ + 85, this.f_97736_ + 23, 60, 20, new TextComponent("Brew"), e -> {
			SolsarelMod.PACKET_HANDLER.sendToServer(new BreewingGUIButtonMessage(0, x, y, z));
			BreewingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
