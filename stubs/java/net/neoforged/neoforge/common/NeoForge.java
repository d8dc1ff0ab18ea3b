package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for NeoForge's game event bus holder, which cannot be had here; the bus itself is the real one. */
public final class NeoForge {
  public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

  private NeoForge() { }
}
