package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

/** Stand-in for MenuConstructor, which cannot be had here. */
@FunctionalInterface
public interface MenuConstructor {
  AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
