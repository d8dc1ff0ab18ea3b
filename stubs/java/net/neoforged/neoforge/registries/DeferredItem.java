package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Stand-in for NeoForge's DeferredItem, which cannot be had here. */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
  DeferredItem(ResourceLocation id) { super(id); }
}
