// Stand-in for Minecraft 1.18: something a screen renders
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	// render
	void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks);
}
