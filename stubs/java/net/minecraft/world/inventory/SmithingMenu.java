package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** Stand-in for SmithingMenu, which cannot be had here. */
public class SmithingMenu extends AbstractContainerMenu {
  public SmithingMenu(int containerId, Inventory inventory) { this(containerId, inventory, ContainerLevelAccess.NULL); }
  /**
   * Ignores the inventory and adds no slots, unlike Minecraft, which adds the input, result and
   * player inventory slots.
   */
  public SmithingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(MenuType.SMITHING, containerId); }
  @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
  @Override public boolean stillValid(Player player) { return false; }
}
