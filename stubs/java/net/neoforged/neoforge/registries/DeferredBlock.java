package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

/** Stand-in for DeferredBlock, which cannot be had here. */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
  DeferredBlock(ResourceLocation id) { super(id); }
}
