package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Stand-in for NeoForge's PayloadRegistrar, which cannot be had here: serverbound payloads go through their codec to their handler. */
public class PayloadRegistrar {
  private static final Map<CustomPacketPayload.Type<?>, ServerBound<?>> SERVER_BOUND = new HashMap<>();

  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    SERVER_BOUND.put(type, new ServerBound<>(codec, handler));
    return this;
  }

  /** Encodes the payload, decodes it again and hands it to its handler for the server player. */
  public static void receiveOnServer(CustomPacketPayload payload, Player player) {
    ServerBound<?> entry = SERVER_BOUND.get(payload.type());
    if (entry == null) { throw new IllegalStateException("Unregistered payload " + payload.type().id()); }
    entry.receive(payload, player);
  }

  private record ServerBound<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
      IPayloadHandler<T> handler) {
    @SuppressWarnings("unchecked")
    void receive(CustomPacketPayload payload, Player player) {
      RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
      codec.encode(buffer, (T) payload);
      T decoded = codec.decode(buffer);
      handler.handle(decoded, new IPayloadContext() {
        @Override
        public Player player() { return player; }

        @Override
        public void enqueueWork(Runnable work) { work.run(); }
      });
    }
  }
}
