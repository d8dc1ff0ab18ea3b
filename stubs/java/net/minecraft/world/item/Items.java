package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/** Stand-in for Items, which cannot be had here: only the vanilla items the mod names. */
public final class Items {
  public static final Item AIR = register("air");
  public static final Item NETHER_STAR = register("nether_star");
  public static final Item DIAMOND = register("diamond");
  public static final Item CHEST = register("chest");

  private static Item register(String path) {
    return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), new Item(new Item.Properties()));
  }
}
