package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

/** Stand-in for RecipeHolder, which cannot be had here. */
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
