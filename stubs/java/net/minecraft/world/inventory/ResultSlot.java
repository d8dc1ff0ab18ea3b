package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

/** Stand-in for ResultSlot, which cannot be had here. */
public class ResultSlot extends Slot {
  private final TransientCraftingContainer craftSlots;

  public ResultSlot(Player player, TransientCraftingContainer craftSlots, Container container, int slot, int x, int y) {
    super(container, slot, x, y);
    this.craftSlots = craftSlots;
  }

  @Override public boolean mayPlace(ItemStack stack) { return false; }

  @Override
  public void onTake(Player player, ItemStack stack) {
    NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, craftSlots));
    // Removes one item from each grid slot and puts back none of the recipe remainders that the
    // real slot returns.
    for (int i = 0; i < craftSlots.getContainerSize(); i++) { craftSlots.removeItem(i, 1); }
  }
}
