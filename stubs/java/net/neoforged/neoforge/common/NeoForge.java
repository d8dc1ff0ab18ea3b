package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

/** Stand-in for NeoForge's game event bus holder, which cannot be had here. */
public final class NeoForge {
  public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
