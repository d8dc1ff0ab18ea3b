/*
 * Exposes one page of a larger item handler as a fixed number of slots. Each visible slot is
 * mapped onto the backing handler using the page that a supplier currently reports. Every
 * operation is delegated to the backing handler after this remapping, so a page change applies on
 * the next call.
 */
package au.velmeza.mekanismmassstorage.inventory;

import java.util.function.IntSupplier;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public final class PagedItemHandler implements IItemHandlerModifiable {
  private final IItemHandlerModifiable backing;
  private final IntSupplier pageSupplier;
  private final int pageSize;
  private final IntSupplier pageCountSupplier;

  public PagedItemHandler(IItemHandlerModifiable backing, IntSupplier pageSupplier,
                          int pageSize, IntSupplier pageCountSupplier) {
    this.backing = backing;
    this.pageSupplier = pageSupplier;
    this.pageSize = pageSize;
    this.pageCountSupplier = pageCountSupplier;
  }

  /**
   * Rejects slots outside the page, then clamps the page into 0..pageCount-1. With pageSize 9, 3
   * pages and a requested page of 5, slot 4 maps to 2*9+4 = 22.
   */
  private int backingSlot(int visibleSlot) {
    if (visibleSlot < 0 || visibleSlot >= pageSize) {
      throw new IndexOutOfBoundsException("Visible slot " + visibleSlot);
    }
    // A page count of zero or less is treated as one, so the page falls back to 0.
    int pageCount = Math.max(1, pageCountSupplier.getAsInt());
    int page = Math.max(0, Math.min(pageCount - 1, pageSupplier.getAsInt()));
    return page * pageSize + visibleSlot;
  }

  @Override public int getSlots() { return pageSize; }
  @Override public ItemStack getStackInSlot(int slot) { return backing.getStackInSlot(backingSlot(slot)); }
  @Override public void setStackInSlot(int slot, ItemStack stack) { backing.setStackInSlot(backingSlot(slot), stack); }
  @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return backing.insertItem(backingSlot(slot), stack, simulate); }
  @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return backing.extractItem(backingSlot(slot), amount, simulate); }
  @Override public int getSlotLimit(int slot) { return backing.getSlotLimit(backingSlot(slot)); }
  @Override public boolean isItemValid(int slot, ItemStack stack) { return backing.isItemValid(backingSlot(slot), stack); }
}
