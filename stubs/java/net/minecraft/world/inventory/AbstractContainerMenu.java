package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** Stand-in for AbstractContainerMenu, which cannot be had here. */
public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  public final int containerId;
  private final MenuType<?> menuType;
  private final List<DataSlot> dataSlots = new ArrayList<>();
  private ItemStack carried = ItemStack.EMPTY;
  private AbstractContainerMenu clientMenu;

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.containerId = containerId;
  }

  public MenuType<?> getType() { return menuType; }

  protected Slot addSlot(Slot slot) {
    slot.index = slots.size();
    slots.add(slot);
    return slot;
  }

  protected void addDataSlots(ContainerData data) {
    for (int i = 0; i < data.getCount(); i++) { dataSlots.add(DataSlot.forContainer(data, i)); }
  }

  public Slot getSlot(int index) { return slots.get(index); }
  public ItemStack getCarried() { return carried; }
  public void setCarried(ItemStack carried) { this.carried = carried; }

  public abstract ItemStack quickMoveStack(Player player, int index);

  public abstract boolean stillValid(Player player);

  public boolean clickMenuButton(Player player, int id) { return false; }
  public void slotsChanged(Container container) { broadcastChanges(); }

  public void removed(Player player) {
    if (!carried.isEmpty()) {
      player.getInventory().add(carried);
      carried = ItemStack.EMPTY;
    }
  }

  protected void clearContainer(Player player, Container container) {
    for (int i = 0; i < container.getContainerSize(); i++) { player.getInventory().add(container.removeItem(i, Integer.MAX_VALUE)); }
  }

  public void setSynchronizer(AbstractContainerMenu clientMenu) { this.clientMenu = clientMenu; }

  /**
   * Copies every slot and data value straight into the linked client menu, where the real menu
   * sends only changed values as packets to its listeners.
   */
  public void broadcastChanges() {
    if (clientMenu == null) { return; }
    for (int i = 0; i < slots.size(); i++) { clientMenu.slots.get(i).set(slots.get(i).getItem().copy()); }
    for (int i = 0; i < dataSlots.size(); i++) { clientMenu.dataSlots.get(i).set((short) dataSlots.get(i).get()); }
  }

  /**
   * Handles only pickup and quick move on a valid slot index, where the real menu also handles
   * clicks outside the window and click types such as swap, clone, throw and pickup-all.
   */
  public void clicked(int slotId, int button, ClickType clickType, Player player) {
    Slot slot = slots.get(slotId);
    if (clickType == ClickType.QUICK_MOVE) {
      ItemStack moved = quickMoveStack(player, slotId);
      while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) { moved = quickMoveStack(player, slotId); }
      return;
    }
    ItemStack here = slot.getItem();
    if (carried.isEmpty()) {
      if (!here.isEmpty() && slot.mayPickup(player)) {
        carried = slot.remove(button == 0 ? here.getCount() : (here.getCount() + 1) / 2);
        slot.onTake(player, carried);
      }
    } else if (here.isEmpty() || ItemStack.isSameItemSameComponents(here, carried)) {
      carried = slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
    } else if (slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
      slot.setByPlayer(carried);
      carried = here;
    }
  }

  protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    int before = stack.getCount();
    for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
      for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
        Slot slot = slots.get(reverse ? end - 1 - i : start + i);
        if (slot.getItem().isEmpty() == (pass == 1)) { slot.safeInsert(stack, stack.getCount()); }
      }
    }
    return stack.getCount() != before;
  }
}
