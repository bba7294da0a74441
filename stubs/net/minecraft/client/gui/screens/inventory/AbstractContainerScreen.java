// Stand-in for Minecraft 1.18: the screen of a container menu
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	// imageWidth, imageHeight, titleLabelX, titleLabelY
	protected int f_97726_ = 176, f_97727_ = 166, f_97728_ = 8, f_97729_ = 6;
	// menu
	protected final T f_97732_;
	// hoveredSlot
	protected Slot f_97734_;
	// leftPos, topPos
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	// init: centres the image
	protected void m_7856_() {
		super.m_7856_();
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	// render: background, widgets, then (moved to the image's corner) the hovered slot and the labels
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
		this.m_7286_(pose, partialTicks, mouseX, mouseY);
		super.m_6305_(pose, mouseX, mouseY, partialTicks);
		PoseStack modelView = RenderSystem.m_157191_();
		modelView.m_85836_();
		modelView.m_85837_(this.f_97735_, this.f_97736_, 0);
		this.f_97734_ = null;
		for (Slot slot : this.f_97732_.f_38839_) {
			double x = mouseX - this.f_97735_, y = mouseY - this.f_97736_;
			if (x >= slot.f_40220_ - 1 && x < slot.f_40220_ + 17 && y >= slot.f_40221_ - 1 && y < slot.f_40221_ + 17)
				this.f_97734_ = slot;
		}
		this.m_7027_(pose, mouseX, mouseY);
		modelView.m_85849_();
	}

	// renderTooltip: the hovered slot's item (the stand-in writes its registry name)
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
		if (this.f_97734_ != null && this.f_97734_.m_6657_())
			this.f_96547_.m_92750_(pose, String.valueOf(this.f_97734_.m_7993_().m_41720_().getRegistryName()), mouseX + 12, mouseY - 12, -1);
	}

	// renderLabels: the title
	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		// Unlike the game, only the title is drawn, not the player inventory label.
		this.f_96547_.m_92889_(pose, this.f_96539_, this.f_97728_, this.f_97729_, 4210752);
	}

	// renderBg
	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);

	// keyPressed: Escape (in Screen) or the inventory key E closes
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (super.m_7933_(key, scanCode, modifiers))
			return true;
		// The game checks the bound inventory key; this stub always uses 69.
		if (key == 69) {
			this.m_7379_();
			return true;
		}
		return false;
	}

	// tick
	public void m_96624_() {
		super.m_96624_();
		this.m_181908_();
	}

	// containerTick
	protected void m_181908_() {
	}

	// getMenu
	public T m_6262_() {
		return this.f_97732_;
	}

	// onClose: the player closes the container too
	public void m_7379_() {
		if (this.f_96541_.f_91074_ != null)
			this.f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}
}
