package net.minecraft.world.item.crafting;

/** Stand-in for Minecraft's RecipeSerializer, which cannot be had here. */
public interface RecipeSerializer<T extends Recipe<?>> {
}
