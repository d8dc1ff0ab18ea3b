package net.neoforged.neoforge.network.handling;

/** Stand-in for NeoForge's IPayloadHandler, which cannot be had here. */
@FunctionalInterface
public interface IPayloadHandler<T> {
  void handle(T payload, IPayloadContext context);
}
