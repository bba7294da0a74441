// Stand-in for Forge: a channel of indexed messages; there is no server connection, so nothing is delivered
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new LinkedHashMap<>();
	private final List<Object> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Codec<?> codec : codecs.values())
			if (codec.index() == index)
				throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
		codecs.put(messageType, new Codec<>(index, encoder, decoder, messageConsumer));
	}

	// Encodes the message as Forge would, records it, and delivers nothing
	public <M> void sendToServer(M message) {
		encode(message);
		sent.add(message);
	}

	// Stand-in: the message classes registered, in order
	public List<Class<?>> messageTypes() {
		return List.copyOf(codecs.keySet());
	}

	// Stand-in: the messages sent to the server, in order
	public List<Object> sentMessages() {
		return sent;
	}

	// Stand-in: plays the server receiving the message from that player (encoded, decoded, handled); true if handled
	public <M> boolean receiveOnServer(M message, ServerPlayer sender) {
		@SuppressWarnings("unchecked")
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		M decoded = codec.decoder().apply(encode(message));
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.consumer().accept(decoded, () -> context);
		return context.getPacketHandled();
	}

	private <M> FriendlyByteBuf encode(M message) {
		@SuppressWarnings("unchecked")
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder().accept(message, buffer);
		return buffer;
	}
}
