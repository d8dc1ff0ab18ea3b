package net.neoforged.neoforge.capabilities;

import java.util.*;

import net.minecraft.world.level.block.entity.*;

/** Stand-in for BlockCapability, which cannot be had here. */
public final class BlockCapability<T, C> {
  private final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

  BlockCapability() { }

  @SuppressWarnings("unchecked")
  <BE extends BlockEntity> void register(BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
    // A later provider for a type replaces the earlier; NeoForge queries all.
    providers.put(type, (ICapabilityProvider<BlockEntity, C, T>) provider);
  }

  public T getCapability(BlockEntity blockEntity, C context) {
    ICapabilityProvider<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
    return provider == null ? null : provider.getCapability(blockEntity, context);
  }
}
