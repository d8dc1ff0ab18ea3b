package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

/** Stand-in for TransientCraftingContainer, which cannot be had here. */
public class TransientCraftingContainer implements Container {
  private final AbstractContainerMenu menu;
  private final int width;
  private final int height;
  private final NonNullList<ItemStack> items;

  public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
    this.menu = menu;
    this.width = width;
    this.height = height;
    this.items = NonNullList.withSize(width * height, ItemStack.EMPTY);
  }

  @Override public int getContainerSize() { return items.size(); }
  @Override public ItemStack getItem(int slot) { return items.get(slot); }

  @Override
  public void setItem(int slot, ItemStack stack) {
    items.set(slot, stack);
    menu.slotsChanged(this);
  }

  @Override
  public ItemStack removeItem(int slot, int amount) {
    ItemStack removed = items.get(slot).split(amount);
    if (!removed.isEmpty()) { menu.slotsChanged(this); }
    return removed;
  }

  public CraftingInput asCraftInput() { return CraftingInput.of(width, height, items); }
}
