package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/** Stand-in for PlayerEvent, which cannot be had here. */
public abstract class PlayerEvent extends Event {
  private final Player player;

  protected PlayerEvent(Player player) { this.player = player; }
  public Player getEntity() { return player; }

  public static class ItemCraftedEvent extends PlayerEvent {
    private final ItemStack crafting;
    private final Container craftMatrix;

    public ItemCraftedEvent(Player player, ItemStack crafting, Container craftMatrix) {
      super(player);
      this.crafting = crafting;
      this.craftMatrix = craftMatrix;
    }

    public ItemStack getCrafting() { return crafting; }
    public Container getInventory() { return craftMatrix; }
  }
}
