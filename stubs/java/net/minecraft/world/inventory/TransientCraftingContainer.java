package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;

/** Stand-in for Minecraft's TransientCraftingContainer, which cannot be had here: tells its menu of every change. */
public class TransientCraftingContainer implements CraftingContainer {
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

  @Override
  public int getContainerSize() { return items.size(); }

  @Override
  public ItemStack getItem(int slot) { return items.get(slot); }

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

  @Override
  public CraftingInput asCraftInput() { return CraftingInput.of(width, height, items); }
}
