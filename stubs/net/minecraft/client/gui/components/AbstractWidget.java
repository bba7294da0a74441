// Stand-in for Minecraft 1.18: a widget with a place, a size and a message
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
	// x, y, width, height
	public int f_93620_, f_93621_;
	protected int f_93618_, f_93619_;
	// active, visible
	public boolean f_93623_ = true, f_93624_ = true;
	private final Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	// getMessage
	public Component m_6035_() {
		return message;
	}

	// render: the stand-in draws only the label (the game's widgets.png background is not here)
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
		if (f_93624_)
			m_93215_(pose, Minecraft.m_91087_().f_91062_, message, f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2, f_93623_ ? 16777215 : 10526880);
	}

	// isMouseOver
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	// mouseClicked: a left click inside runs onClick
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || !m_5953_(mouseX, mouseY))
			return false;
		// The game also plays the click sound before onClick; this stub plays nothing.
		m_5716_(mouseX, mouseY);
		return true;
	}

	// onClick
	public void m_5716_(double mouseX, double mouseY) {
	}
}
