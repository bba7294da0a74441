// Stand-in for Minecraft 1.18: the game window (854 x 480 at gui scale 2)
package com.mojang.blaze3d.platform;

public class Window {
	// getGuiScaledWidth
	public int m_85445_() {
		// This value is fixed here, while the game computes it from the window size and gui scale.
		return 427;
	}

	// getGuiScaledHeight
	public int m_85446_() {
		return 240;
	}
}
