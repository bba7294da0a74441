// Stand-in for Forge: opens a menu on both sides of this one game
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	// Server: the provider's menu becomes the player's open menu. Client (the same game, so the player is the client
	// player): the menu type makes its own menu from the block position, and the screen registered for that type opens on it.
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		// Unlike Forge, the old menu is not closed first and no open-container event is posted.
		player.f_36096_ = menu;
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
		data.m_130064_(pos);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = player;
		openScreen(minecraft, menu.m_6772_(), containerCounter, provider.m_5446_(), data);
	}

	private static <T extends AbstractContainerMenu> void openScreen(Minecraft minecraft, MenuType<T> type, int id, Component title, FriendlyByteBuf data) {
		MenuScreens.ScreenConstructor<T, ?> constructor = MenuScreens.m_96199_(type);
		if (constructor == null)
			return;
		Inventory inventory = minecraft.f_91074_.m_150109_();
		Screen screen = constructor.m_96214_(type.create(id, inventory, data), inventory, title);
		minecraft.m_91152_(screen);
	}
}
