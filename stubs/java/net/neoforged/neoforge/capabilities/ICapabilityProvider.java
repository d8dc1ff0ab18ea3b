package net.neoforged.neoforge.capabilities;

/** Stand-in for ICapabilityProvider, which cannot be had here. */
@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
  T getCapability(O object, C context);
}
