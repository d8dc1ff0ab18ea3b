package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's MenuConstructor, which cannot be had here. */
@FunctionalInterface
public interface MenuConstructor {
  AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
