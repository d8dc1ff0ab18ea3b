package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/** Stand-in for DeferredItem, which cannot be had here. */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
  DeferredItem(ResourceLocation id) { super(id); }
}
