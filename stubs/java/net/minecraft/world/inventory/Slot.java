package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** Stand-in for Slot, which cannot be had here. */
public class Slot {
  public final Container container;
  private final int slot;
  public final int x;
  public final int y;
  public int index;

  public Slot(Container container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
    this.x = x;
    this.y = y;
  }

  public ItemStack getItem() { return container.getItem(slot); }
  public boolean hasItem() { return !getItem().isEmpty(); }

  public void set(ItemStack stack) {
    container.setItem(slot, stack);
    setChanged();
  }

  public void setByPlayer(ItemStack stack) { set(stack); }
  /**
   * Does nothing in this stub, unlike Minecraft's Slot, which calls setChanged on its container.
   */
  public void setChanged() { }
  public boolean mayPlace(ItemStack stack) { return true; }
  public boolean mayPickup(Player player) { return true; }
  public int getMaxStackSize() { return 64; }
  public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
  public ItemStack remove(int amount) { return container.removeItem(slot, amount); }
  public void onTake(Player player, ItemStack stack) { setChanged(); }
  public void onQuickCraft(ItemStack oldStack, ItemStack newStack) { }
  public boolean isActive() { return true; }

  public ItemStack safeInsert(ItemStack stack, int count) {
    ItemStack here = getItem();
    if (stack.isEmpty() || !mayPlace(stack) || !here.isEmpty() && !ItemStack.isSameItemSameComponents(here, stack)) { return stack; }
    int moved = Math.min(Math.min(count, stack.getCount()), getMaxStackSize(stack) - here.getCount());
    if (moved > 0) {
      setByPlayer(here.isEmpty() ? stack.split(moved) : here.copyWithCount(here.getCount() + moved));
      if (!here.isEmpty()) { stack.shrink(moved); }
    }
    return stack;
  }
}
