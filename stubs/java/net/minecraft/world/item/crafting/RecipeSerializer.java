package net.minecraft.world.item.crafting;

/** Stand-in for RecipeSerializer, which cannot be had here. */
public interface RecipeSerializer<T extends Recipe<?>> {
}
