package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Stand-in for Minecraft's MultiPlayerGameMode, which cannot be had here: button clicks reach the server player's menu. */
public record MultiPlayerGameMode(Player serverPlayer) {
  public void handleInventoryButtonClick(int containerId, int buttonId) {
    AbstractContainerMenu menu = serverPlayer.containerMenu;
    if (menu != null && menu.containerId == containerId && menu.clickMenuButton(serverPlayer, buttonId)
        && serverPlayer.containerMenu != null) {
      serverPlayer.containerMenu.broadcastChanges();
    }
  }
}
