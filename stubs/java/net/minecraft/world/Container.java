package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

/** Stand-in for Container, which cannot be had here. */
public interface Container {
  int getContainerSize();

  ItemStack getItem(int slot);

  void setItem(int slot, ItemStack stack);

  ItemStack removeItem(int slot, int amount);

  static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) {
    return !blockEntity.isRemoved() && blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity
        && player.canInteractWithBlock(blockEntity.getBlockPos(), 4.0);
  }
}
