// Stand-in for Forge's SimpleChannel: a loopback to the connected server player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final Predicate<String> clientAccepts;
	private final Predicate<String> serverAccepts;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private ServerPlayer player;

	public SimpleChannel(Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		this.clientAccepts = clientAccepts;
		this.serverAccepts = serverAccepts;
	}

	public boolean accepts(String remoteVersion) {
		return clientAccepts.test(remoteVersion) && serverAccepts.test(remoteVersion);
	}

	public void connect(ServerPlayer player) {
		this.player = player;
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
			Optional<NetworkDirection> direction) {
		// Id and direction are ignored; Forge indexes messages by id.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M msg) {
		Message<M> message = (Message<M>) messages.get(msg.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		message.encoder().accept(msg, buf);
		NetworkEvent.Context context = new NetworkEvent.Context(player);
		// Decodes and handles at once with the connected player as sender; Forge sends over the
		// network instead.
		message.handler().accept(message.decoder().apply(buf), () -> context);
	}
}
