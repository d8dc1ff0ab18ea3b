package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's BuiltInRegistries, which cannot be had here. */
public final class BuiltInRegistries {
  private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
  public static final Registry<Item> ITEM = new Registry<>(ResourceLocation.withDefaultNamespace("air"));

  static {
    ALL.put(Registries.ITEM, ITEM);
  }

  private BuiltInRegistries() { }

  @SuppressWarnings("unchecked")
  public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
    return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(null));
  }
}
