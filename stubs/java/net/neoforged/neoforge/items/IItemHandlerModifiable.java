package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

/** Stand-in for IItemHandlerModifiable, which cannot be had here. */
public interface IItemHandlerModifiable extends IItemHandler {
  void setStackInSlot(int slot, ItemStack stack);
}
