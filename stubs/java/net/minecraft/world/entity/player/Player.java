package net.minecraft.world.entity.player;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** Stand-in for Player, which cannot be had here. */
public class Player {
  public AbstractContainerMenu containerMenu;
  private final Level level;
  private final Inventory inventory = new Inventory(this);
  private final BlockPos position = new BlockPos(0, 0, 0);
  private boolean shiftKeyDown;
  private int containerCounter;

  public Player(Level level) { this.level = level; }
  public Level level() { return level; }
  public Inventory getInventory() { return inventory; }
  /**
   * Always reads slot 0, where the main hand is the selected hotbar slot.
   */
  public ItemStack getMainHandItem() { return inventory.getItem(0); }
  public BlockPos blockPosition() { return position; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

  public boolean canInteractWithBlock(BlockPos pos, double distance) {
    double dx = pos.x() - position.x(), dy = pos.y() + 0.5 - position.y() - 1.62, dz = pos.z() - position.z();
    return dx * dx + dy * dy + dz * dz < (distance + 1) * (distance + 1);
  }

  public void drop(ItemStack stack, boolean includeThrowerName) { level.droppedItems.add(stack); }

  /**
   * Opens the menu in-process: it builds the client menu and screen directly and links them
   * through setSynchronizer, where a server sends an open-screen packet instead.
   */
  public void openMenu(MenuProvider provider) {
    if (level.isClientSide()) { return; }
    closeContainer();
    containerCounter = containerCounter % 100 + 1;
    AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
    containerMenu = menu;
    Minecraft client = Minecraft.getInstance();
    if (client != null && client.gameMode.serverPlayer() == this) {
      AbstractContainerMenu clientMenu = menu.getType().create(containerCounter, client.player.getInventory());
      client.player.containerMenu = clientMenu;
      menu.setSynchronizer(clientMenu);
      client.setScreen(MenuScreens.create(menu.getType(), clientMenu, client.player.getInventory(), provider.getDisplayName()));
    }
    menu.broadcastChanges();
  }

  public void closeContainer() {
    if (containerMenu != null) {
      containerMenu.removed(this);
      containerMenu = null;
    }
  }
}
