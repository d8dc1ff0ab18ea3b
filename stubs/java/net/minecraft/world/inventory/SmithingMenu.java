package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's SmithingMenu, which cannot be had here; the game's smithing logic is not rebuilt. */
public class SmithingMenu extends AbstractContainerMenu {
  public SmithingMenu(int containerId, Inventory inventory) { this(containerId, inventory, ContainerLevelAccess.NULL); }

  public SmithingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) { super(MenuType.SMITHING, containerId); }

  @Override
  public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

  /** The game's smithing menu stays open only at a smithing table, which this stand-in has none of. */
  @Override
  public boolean stillValid(Player player) { return false; }
}
