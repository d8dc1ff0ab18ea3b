package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

/** Stand-in for PayloadRegistrar, which cannot be had here. */
public class PayloadRegistrar {
  private static final Map<CustomPacketPayload.Type<?>, ServerBound<?>> SERVER_BOUND = new HashMap<>();

  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    SERVER_BOUND.put(type, new ServerBound<>(codec, handler));
    return this;
  }

  public static void receiveOnServer(CustomPacketPayload payload, Player player) {
    SERVER_BOUND.get(payload.type()).receive(payload, player);
  }

  private record ServerBound<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
      IPayloadHandler<T> handler) {
    @SuppressWarnings("unchecked")
    void receive(CustomPacketPayload payload, Player player) {
      RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
      codec.encode(buffer, (T) payload);
      T decoded = codec.decode(buffer);
      handler.handle(decoded, new Context(player));
    }
  }

  private record Context(Player player) implements IPayloadContext {
    /**
     * Runs the work at once on the calling thread, unlike NeoForge, which queues it for the main
     * thread and returns a future.
     */
    @Override public void enqueueWork(Runnable work) { work.run(); }
  }
}
