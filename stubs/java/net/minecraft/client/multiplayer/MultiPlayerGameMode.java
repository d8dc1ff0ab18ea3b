package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

/** Stand-in for Minecraft's MultiPlayerGameMode, which cannot be had here: clicks reach the server player's menu directly. */
public record MultiPlayerGameMode(Player serverPlayer) {
  public void handleInventoryButtonClick(int containerId, int buttonId) {
    AbstractContainerMenu menu = serverPlayer.containerMenu;
    if (menu != null && menu.containerId == containerId && menu.clickMenuButton(serverPlayer, buttonId)) { broadcast(); }
  }

  public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
    AbstractContainerMenu menu = serverPlayer.containerMenu;
    if (menu != null && menu.containerId == containerId) {
      menu.clicked(slotId, button, clickType, serverPlayer);
      broadcast();
    }
  }

  private void broadcast() {
    if (serverPlayer.containerMenu != null) { serverPlayer.containerMenu.broadcastChanges(); }
  }
}
