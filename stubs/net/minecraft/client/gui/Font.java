// Stand-in for Minecraft 1.18: the font (every glyph 6 pixels wide); drawing records the text
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	// lineHeight
	public final int f_92710_ = 9;

	// width
	public int m_92895_(String text) {
		return text.length() * 6;
	}

	// drawShadow
	public int m_92750_(PoseStack pose, String text, float x, float y, int color) {
		RenderSystem.record("text", text, pose, (int) x, (int) y, m_92895_(text), f_92710_, color);
		return (int) x + m_92895_(text) + 1;
	}

	// draw (a component, without shadow)
	public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
		return m_92750_(pose, text.getString(), x, y, color);
	}
}
