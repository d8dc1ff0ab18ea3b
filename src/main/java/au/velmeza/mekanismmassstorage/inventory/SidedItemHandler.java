/*
 * Wraps an item handler with one face's SideMode, looked up on each call. Slot count, contents and
 * limits pass through, while insert, extract and validity checks are gated by the mode.
 */
package au.velmeza.mekanismmassstorage.inventory;

import au.velmeza.mekanismmassstorage.io.SideMode;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/** Limits a handler to what one face's side mode allows. */
public final class SidedItemHandler implements IItemHandler {
  private final IItemHandler backing;
  private final Supplier<SideMode> mode;

  public SidedItemHandler(IItemHandler backing, Supplier<SideMode> mode) {
    this.backing = backing;
    this.mode = mode;
  }

  @Override public int getSlots() { return backing.getSlots(); }
  @Override public ItemStack getStackInSlot(int slot) { return backing.getStackInSlot(slot); }
  @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    // A refused insert returns the whole stack, which callers read as nothing accepted.
    return mode.get().allowsItemInsert() ? backing.insertItem(slot, stack, simulate) : stack;
  }
  @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
    return mode.get().allowsItemExtract() ? backing.extractItem(slot, amount, simulate) : ItemStack.EMPTY;
  }
  @Override public int getSlotLimit(int slot) { return backing.getSlotLimit(slot); }
  @Override public boolean isItemValid(int slot, ItemStack stack) {
    // Reports the item as invalid whenever inserting is blocked, so callers that check validity
    // first skip this face.
    return mode.get().allowsItemInsert() && backing.isItemValid(slot, stack);
  }
}
