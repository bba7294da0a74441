// Stand-in for Minecraft 1.18: the base of everything drawn on screens; drawing records what was drawn
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
	// fillGradient
	protected void m_93179_(PoseStack pose, int x0, int y0, int x1, int y1, int colorFrom, int colorTo) {
		// Only the start color is recorded; the game blends from colorFrom to colorTo.
		RenderSystem.record("fill", "gradient", pose, x0, y0, x1 - x0, y1 - y0, colorFrom);
	}

	// blit: draws the bound texture (shader texture 0)
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (RenderSystem.shaderTexture(0) == null)
			throw new IllegalStateException("blit with no texture bound");
		RenderSystem.record("blit", RenderSystem.shaderTexture(0).toString(), pose, x, y, width, height, -1);
	}

	// drawString
	public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color) {
		font.m_92750_(pose, text, x, y, color);
	}

	// drawCenteredString
	public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) {
		String s = text.getString();
		font.m_92750_(pose, s, x - font.m_92895_(s) / 2, y, color);
	}
}
