// Stand-in for Minecraft 1.18: the client (one instance, no window drawn)
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	// player: the client player; one level serves both sides, so a test may put its own player here
	public Player f_91074_;
	// keyboardHandler
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	// font
	public final Font f_91062_ = new Font();
	// screen: the open screen, or null
	public Screen f_91080_;
	private final Window window = new Window();

	// getInstance
	public static Minecraft m_91087_() {
		return instance;
	}

	// getWindow
	public Window m_91268_() {
		return window;
	}

	// setScreen: the old screen is removed, the new one initialised at the window's gui size
	public void m_91152_(Screen screen) {
		if (this.f_91080_ != null)
			this.f_91080_.m_7861_();
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}
}
