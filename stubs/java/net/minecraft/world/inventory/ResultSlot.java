package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** Stand-in for Minecraft's ResultSlot, which cannot be had here: taking fires the crafted event, then uses one of each grid item. */
public class ResultSlot extends Slot {
  private final CraftingContainer craftSlots;

  public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
    super(container, slot, x, y);
    this.craftSlots = craftSlots;
  }

  @Override
  public boolean mayPlace(ItemStack stack) { return false; }

  @Override
  public void onTake(Player player, ItemStack stack) {
    NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, craftSlots));
    for (int i = 0; i < craftSlots.getContainerSize(); i++) { craftSlots.removeItem(i, 1); }
  }
}
