package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

/** Stand-in for Inventory, which cannot be had here. */
public class Inventory implements Container {
  public static final int INVENTORY_SIZE = 36;
  public final Player player;
  public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

  public Inventory(Player player) { this.player = player; }
  /**
   * Only the 36 main slots exist here; Minecraft's inventory also counts armor and offhand slots,
   * giving 41.
   */
  @Override public int getContainerSize() { return items.size(); }
  @Override public ItemStack getItem(int slot) { return items.get(slot); }
  @Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
  @Override public ItemStack removeItem(int slot, int amount) { return items.get(slot).split(amount); }

  public boolean add(ItemStack stack) {
    for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
      for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
        ItemStack here = items.get(slot);
        if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
          int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
          here.grow(Math.max(0, moved));
          stack.shrink(Math.max(0, moved));
        } else if (pass == 1 && here.isEmpty()) { items.set(slot, stack.split(stack.getCount())); }
      }
    }
    return stack.isEmpty();
  }
}
