package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** Stand-in for AnvilMenu, which cannot be had here. */
public class AnvilMenu extends AbstractContainerMenu {
  public AnvilMenu(int containerId, Inventory inventory) { this(containerId, inventory, ContainerLevelAccess.NULL); }
  /**
   * Adds no slots and ignores access, unlike the real anvil with its three slots.
   */
  public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(MenuType.ANVIL, containerId); }
  @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
  @Override public boolean stillValid(Player player) { return false; }
}
