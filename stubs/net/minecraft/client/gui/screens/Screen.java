// Stand-in for Minecraft 1.18: a screen with its widgets
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements Widget, GuiEventListener {
	// title
	protected final Component f_96539_;
	// children, renderables
	protected final List<GuiEventListener> f_96540_ = new ArrayList<>();
	public final List<Widget> f_169369_ = new ArrayList<>();
	// minecraft, font, width, height
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// getTitle
	public Component m_96636_() {
		return f_96539_;
	}

	// render: the widgets
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
		for (Widget widget : f_169369_)
			widget.m_6305_(pose, mouseX, mouseY, partialTicks);
	}

	// keyPressed: Escape closes the screen
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Unlike the game, keys never reach a focused widget and Tab moves no focus; Escape closes
		// without asking shouldCloseOnEsc.
		if (key == 256) {
			this.m_7379_();
			return true;
		}
		return false;
	}

	// onClose
	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	// addRenderableWidget
	protected <T extends GuiEventListener & Widget> T m_142416_(T widget) {
		f_169369_.add(widget);
		f_96540_.add(widget);
		return widget;
	}

	// renderBackground: the darkened gradient over the level
	public void m_7333_(PoseStack pose) {
		this.m_93179_(pose, 0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);
	}

	// mouseClicked: to the first child that takes it
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : List.copyOf(f_96540_))
			if (child.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	// init(Minecraft, int, int): sets the size, drops the old widgets, then init()
	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.f_96540_.clear();
		this.f_169369_.clear();
		this.m_7856_();
	}

	// init
	protected void m_7856_() {
	}

	// tick
	public void m_96624_() {
	}

	// removed
	public void m_7861_() {
	}
}
