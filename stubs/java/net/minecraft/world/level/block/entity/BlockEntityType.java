package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** Stand-in for BlockEntityType, which cannot be had here. */
public final class BlockEntityType<T extends BlockEntity> {
  @FunctionalInterface
  public interface BlockEntitySupplier<T extends BlockEntity> {
    T create(BlockPos pos, BlockState state);
  }

  public static final class Builder<T extends BlockEntity> {
    /**
     * The factory and valid blocks are dropped here, unlike Minecraft, which keeps both in the
     * built type.
     */
    public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
    public BlockEntityType<T> build(Type<?> dataType) { return new BlockEntityType<>(); }
  }
}
