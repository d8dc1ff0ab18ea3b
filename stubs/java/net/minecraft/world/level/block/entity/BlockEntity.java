package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** Stand-in for BlockEntity, which cannot be had here. */
public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  private final BlockPos worldPosition;
  protected Level level;
  private boolean remove;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    this.type = type;
    this.worldPosition = pos;
  }

  public BlockEntityType<?> getType() { return type; }
  public BlockPos getBlockPos() { return worldPosition; }
  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public boolean isRemoved() { return remove; }
  public void setRemoved() { remove = true; }
  /**
   * Does nothing in this stub, unlike Minecraft, which marks the chunk as needing a save when the
   * block entity has a level.
   */
  public void setChanged() { }
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { }
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { }

  public final CompoundTag saveCustomOnly(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    saveAdditional(tag, registries);
    return tag;
  }

  public final void loadCustomOnly(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
}
