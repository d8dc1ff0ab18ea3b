package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's AnvilMenu, which cannot be had here; the game's anvil logic is not rebuilt. */
public class AnvilMenu extends AbstractContainerMenu {
  public AnvilMenu(int containerId, Inventory inventory) { this(containerId, inventory, ContainerLevelAccess.NULL); }

  public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(MenuType.ANVIL, containerId); }

  @Override
  public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

  /** The game's anvil menu stays open only at an anvil block, which this stand-in has none of. */
  @Override
  public boolean stillValid(Player player) { return false; }
}
