/*
 * Carries a press on the press screen as four ints: the button id and the block's x, y and z.
 * buffer writes these and the buffer constructor reads them back in the same order. Both are
 * registered with the mod's network channel during common setup, together with handler.
 * handleButtonAction runs the pressing procedure at the sent position only for button 0.
 */
package ch.solsarel.network;

import ch.solsarel.SolsarelMod;
import ch.solsarel.procedures.PressProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Button presses of the press screen; button 0 is Press.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PressGUIButtonMessage {
	/**
	 * x, y and z are the block position the client sent, passed on to the procedure unchanged.
	 */
	private final int buttonID, x, y, z;

	public PressGUIButtonMessage(FriendlyByteBuf buffer) {
		// Read back in the order buffer wrote them
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PressGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PressGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PressGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The press is handled on the server's main thread, for the player who sent it.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Marks the packet handled now, since the queued task runs later.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The world comes from the sending player, because the message holds only coordinates.
		Level world = entity.f_19853_;
		if (buttonID == 0) {
			PressProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SolsarelMod.addNetworkMessage(PressGUIButtonMessage.class, PressGUIButtonMessage::buffer, PressGUIButtonMessage::new, PressGUIButtonMessage::handler);
	}
}
