package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;

/** Stand-in for NeoForge's Capabilities, which cannot be had here. */
public final class Capabilities {
  private Capabilities() { }

  public static final class ItemHandler {
    public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>();

    private ItemHandler() { }
  }

  public static final class EnergyStorage {
    public static final BlockCapability<IEnergyStorage, Direction> BLOCK = new BlockCapability<>();

    private EnergyStorage() { }
  }
}
