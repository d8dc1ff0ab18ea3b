package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.crafting.*;

/** Stand-in for NeoForgeRegistries, which cannot be had here. */
public final class NeoForgeRegistries {
  public static final class Keys {
    public static final ResourceKey<Registry<IngredientType<?>>> INGREDIENT_TYPES =
        new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("neoforge", "ingredient_serializer"));

  }
}
