package ch.solsarel;

import ch.solsarel.init.SolsarelModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("solsarel")
public class SolsarelMod {
	/**
	 * Both acceptance checks are plain equality, so changing this string cuts off any client or
	 * server that still runs the old value.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server must both run the same protocol version, or the connection is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("solsarel", "solsarel"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Shared id counter. It starts at 0, so the first registered message gets id 0.
	 */
	private static int messageID = 0;

	public SolsarelMod() {
		// The tab must exist before SolsarelModItems initialises, or its items get a null tab.
		SolsarelModTabs.load();
	}

	/**
	 * Each message type gets the next id, so both sides must register them in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The counter is bumped only after registering, so ids run 0, 1, 2 in call order and no id
		// is reused.
		messageID++;
	}
}
