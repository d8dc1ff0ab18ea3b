package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/** Stand-in for BuiltInRegistries, which cannot be had here. */
public final class BuiltInRegistries {
  private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
  public static final Registry<Item> ITEM = new Registry<>(ResourceLocation.withDefaultNamespace("air"));

  static {
    ALL.put(Registries.ITEM, ITEM);
  }

  @SuppressWarnings("unchecked")
  public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
    // Unknown keys get a fresh empty registry here; Minecraft's built-in registries all exist from
    // bootstrap.
    return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(null));
  }
}
