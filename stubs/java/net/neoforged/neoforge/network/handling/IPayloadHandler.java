package net.neoforged.neoforge.network.handling;

/** Stand-in for IPayloadHandler, which cannot be had here. */
@FunctionalInterface
public interface IPayloadHandler<T> {
  void handle(T payload, IPayloadContext context);
}
