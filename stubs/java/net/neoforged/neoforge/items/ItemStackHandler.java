package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

/** Stand-in for ItemStackHandler, which cannot be had here. */
public class ItemStackHandler implements IItemHandlerModifiable {
  protected NonNullList<ItemStack> stacks;

  public ItemStackHandler(int size) { this.stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
  @Override public int getSlots() { return stacks.size(); }
  @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    stacks.set(slot, stack);
    onContentsChanged(slot);
  }

  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    if (stack.isEmpty() || !isItemValid(slot, stack)) { return stack; }
    ItemStack existing = stacks.get(slot);
    int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
    if (!existing.isEmpty()) {
      if (!ItemStack.isSameItemSameComponents(stack, existing)) { return stack; }
      limit -= existing.getCount();
    }
    if (limit <= 0) { return stack; }
    boolean reachedLimit = stack.getCount() > limit;
    if (!simulate) {
      if (existing.isEmpty()) {
        stacks.set(slot, reachedLimit ? stack.copyWithCount(limit) : stack);
      } else {
        existing.grow(reachedLimit ? limit : stack.getCount());
      }
      onContentsChanged(slot);
    }
    return reachedLimit ? stack.copyWithCount(stack.getCount() - limit) : ItemStack.EMPTY;
  }

  @Override
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks.get(slot);
    if (amount == 0 || existing.isEmpty()) { return ItemStack.EMPTY; }
    int toExtract = Math.min(amount, existing.getMaxStackSize());
    if (existing.getCount() <= toExtract) {
      if (!simulate) {
        stacks.set(slot, ItemStack.EMPTY);
        onContentsChanged(slot);
        return existing;
      }
      return existing.copy();
    }
    if (!simulate) {
      stacks.set(slot, existing.copyWithCount(existing.getCount() - toExtract));
      onContentsChanged(slot);
    }
    return existing.copyWithCount(toExtract);
  }

  @Override public int getSlotLimit(int slot) { return 64; }
  @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
  protected void onContentsChanged(int slot) { }

  public CompoundTag serializeNBT(HolderLookup.Provider registries) {
    ListTag items = new ListTag();
    for (int slot = 0; slot < stacks.size(); slot++) {
      if (!stacks.get(slot).isEmpty()) {
        CompoundTag item = new CompoundTag();
        item.putInt("Slot", slot);
        items.add(stacks.get(slot).save(registries, item));
      }
    }
    CompoundTag tag = new CompoundTag();
    tag.put("Items", items);
    tag.putInt("Size", stacks.size());
    return tag;
  }

  /**
   * Never calls the onLoad hook, which NeoForge's handler calls after reading the items.
   */
  public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
    stacks = NonNullList.withSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY);
    ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
    for (int i = 0; i < items.size(); i++) {
      CompoundTag item = items.getCompound(i);
      int slot = item.getInt("Slot");
      if (slot >= 0 && slot < stacks.size()) { stacks.set(slot, ItemStack.parseOptional(registries, item)); }
    }
  }
}
