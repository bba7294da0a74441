/*
 * Client-side screen for the distiller block's container. Each frame it draws a stack of
 * background images, and procedure checks against the block at the menu's x, y, z choose which
 * progress and fuel images appear. When a condition passes, it also writes the beverage type and
 * count read from that block entity's tile data. The world, position and player are copied from
 * the menu once and shared by the drawing code, the label code and the Distill button. Pressing
 * the button sends an AlambicGUIButtonMessage to the server and also runs the same handler locally
 * with the stored player.
 */
package ch.solsarel.client.gui;

import ch.solsarel.SolsarelMod;
import ch.solsarel.network.AlambicGUIButtonMessage;
import ch.solsarel.procedures.DistilConditionProcedure;
import ch.solsarel.procedures.DistilFuel1Procedure;
import ch.solsarel.procedures.DistilFuel2Procedure;
import ch.solsarel.procedures.DistilFuel3Procedure;
import ch.solsarel.procedures.DistilFuelState4Procedure;
import ch.solsarel.procedures.DistillingProgress0Procedure;
import ch.solsarel.procedures.DistillingProgress1Procedure;
import ch.solsarel.procedures.DistillingProgress2Procedure;
import ch.solsarel.procedures.DistillingProgress3Procedure;
import ch.solsarel.procedures.DistillingProgress4Procedure;
import ch.solsarel.procedures.DistillingProgress5Procedure;
import ch.solsarel.procedures.DistillingProgress6Procedure;
import ch.solsarel.procedures.DistillingProgress7Procedure;
import ch.solsarel.procedures.DistillingProgress8Procedure;
import ch.solsarel.procedures.DistillingProgress9Procedure;
import ch.solsarel.world.inventory.AlambicGUIMenu;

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

/**
 * Every check and tile-data read below targets the one block at x, y, z captured from the menu, so
 * the screen follows that block for its whole life.
 */
public class AlambicGUIScreen extends AbstractContainerScreen<AlambicGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AlambicGUIScreen(AlambicGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is also passed as both draw size and texture size for the background in
		// m_7286_, so the whole background image is drawn into exactly this rectangle.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("solsarel:textures/alambic_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets stacking: m_7333_ first, then the superclass pass over it, then m_7025_
		// with the mouse position, so its output sits above everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Set once before the first layer, so every draw in this method shares this state until
		// m_69461_ after the last layer.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Every layer's position is an offset from f_97735_, f_97736_, so the whole picture moves
		// together with that origin.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/water_bucket-gray.png"));
		// Layers overlap and later draws cover earlier ones. The bucket spans x 79–95, y 55–71,
		// which lies inside the droite rectangle (x 73–107, y 31–82) drawn after it. Gauche (x
		// 16–65) and milieu (x 49–97) share x 49–65, where milieu lands on top.
		this.m_93133_(ms, this.f_97735_ + 79, this.f_97736_ + 55, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/gauche.png"));
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 10, 0, 0, 49, 88, 49, 88);
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/milieu.png"));
		this.m_93133_(ms, this.f_97735_ + 49, this.f_97736_ + 37, 0, 0, 48, 26, 48, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/droite.png"));
		this.m_93133_(ms, this.f_97735_ + 73, this.f_97736_ + 31, 0, 0, 34, 51, 34, 51);
		// Progress frames are drawn over each other, the last matching stage ends up on top
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/0.png"));
		// 0.png is drawn unconditionally as the base frame, so if no DistillingProgress check
		// passes it is all that shows; every later frame uses this same 21 by 31 rectangle at 6,
		// 36.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		// Each DistillingProgressN check selects image N+1; for example DistillingProgress4 draws
		// 5.png. All ten checks are evaluated every frame and none skips the others, so several
		// frames can be drawn in one pass.
		if (DistillingProgress0Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/1.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/2.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/3.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/4.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress4Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/5.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress5Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/6.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress6Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/7.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress7Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/8.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress8Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/9.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		if (DistillingProgress9Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/10.png"));
			this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + 36, 0, 0, 21, 31, 21, 31);
		}
		// Fuel images blaze1 to blaze4 share a 6 by 17 rectangle at 38, 43 and follow the same
		// overlay rule as the progress frames. Unlike the progress column, this spot has no
		// unconditional base image, so with no passing fuel check it stays as the layers beneath
		// left it.
		if (DistilFuel1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/blaze1.png"));
			this.m_93133_(ms, this.f_97735_ + 38, this.f_97736_ + 43, 0, 0, 6, 17, 6, 17);
		}
		if (DistilFuel2Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/blaze2.png"));
			this.m_93133_(ms, this.f_97735_ + 38, this.f_97736_ + 43, 0, 0, 6, 17, 6, 17);
		}
		// Drawn every frame regardless of fuel state. It starts at y 60, exactly where the blaze
		// rectangle ends (43 + 17), so the two do not overlap even though this draw sits between
		// the fuel checks.
		RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/bnwblazepowder.png"));
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + 60, 0, 0, 16, 16, 16, 16);
		if (DistilFuel3Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/blaze3.png"));
			this.m_93133_(ms, this.f_97735_ + 38, this.f_97736_ + 43, 0, 0, 6, 17, 6, 17);
		}
		if (DistilFuelState4Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("solsarel:textures/blaze4.png"));
			this.m_93133_(ms, this.f_97735_ + 38, this.f_97736_ + 43, 0, 0, 6, 17, 6, 17);
		}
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
		this.m_93236_(poseStack, this.f_96547_, "Distiller", 5, 8, -12829636);
		// The same DistilConditionProcedure check gates both labels and is evaluated separately
		// for each, so it runs twice per frame.
		if (DistilConditionProcedure.execute(world, x, y, z)) {
			// The anonymous object reads a string from the tile data of the block entity at x, y,
			// z. With no block entity it yields an empty string, and the label then reads just "
			// :".
			this.m_93236_(poseStack, this.f_96547_, (new Object() {
				public String getValue(BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128461_(tag);
					return "";
				}
			}.getValue(new BlockPos(x, y, z), "BeverageType")) + " :", 57, 24, -12829636);
		}
		if (DistilConditionProcedure.execute(world, x, y, z)) {
			// The count is read as a double and turned into text by concatenation, so a stored 3
			// shows as "3.0"; without a block entity the label shows "0.0".
			this.m_93236_(poseStack, this.f_96547_, (new Object() {
				public double getValue(BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getTileData().m_128459_(tag);
					return 0;
				}
			}.getValue(new BlockPos(x, y, z), "numberofbeverages")) + "", 101, 24, -12829636);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with m_90926_(true) in m_7856_: the flag is switched on when the screen
		// initialises and off here.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed after the superclass call, at an offset from f_97735_, f_97736_ like the drawn
		// layers. The handler sends id 0 and the block position to the server and also calls
		// handleButtonAction on the client with the stored player, so the action runs on both
		// sides.
		this.m_142416_(new Button(this.f_97735_ + 113, this.f_97736_ + 56, 55, 20, new TextComponent("Distill"), e -> {
			SolsarelMod.PACKET_HANDLER.sendToServer(new AlambicGUIButtonMessage(0, x, y, z));
			AlambicGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
