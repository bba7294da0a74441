// Stand-in for Minecraft 1.18: the keyboard handler
package net.minecraft.client;

public class KeyboardHandler {
	// Stand-in: whether held keys repeat into the open screen
	public boolean sendRepeatsToGui;

	// setSendRepeatsToGui
	public void m_90926_(boolean repeat) {
		this.sendRepeatsToGui = repeat;
	}
}
