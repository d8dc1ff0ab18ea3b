package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.crafting.IngredientType;

/** Stand-in for NeoForge's registry keys, which cannot be had here. */
public final class NeoForgeRegistries {
  private NeoForgeRegistries() { }

  public static final class Keys {
    public static final ResourceKey<Registry<IngredientType<?>>> INGREDIENT_TYPES =
        new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("neoforge", "ingredient_serializer"));

    private Keys() { }
  }
}
