package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** Stand-in for MultiPlayerGameMode, which cannot be had here. */
public record MultiPlayerGameMode(Player serverPlayer) {
  /**
   * Calls the server player's menu directly instead of sending a packet to a server.
   */
  public void handleInventoryButtonClick(int containerId, int buttonId) {
    AbstractContainerMenu menu = serverPlayer.containerMenu;
    if (menu != null && menu.containerId == containerId && menu.clickMenuButton(serverPlayer, buttonId)
        && serverPlayer.containerMenu != null) {
      serverPlayer.containerMenu.broadcastChanges();
    }
  }
}
