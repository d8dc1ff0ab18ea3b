package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Stand-in for NeoForge's DeferredBlock, which cannot be had here. */
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
  DeferredBlock(ResourceLocation id) { super(id); }
}
