package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.level.*;

/** Stand-in for RecipeManager, which cannot be had here. */
public class RecipeManager {
  private final List<RecipeHolder<?>> recipes = new ArrayList<>();

  /**
   * Recipes are added directly, whereas the game's manager loads them from data packs.
   */
  public void add(RecipeHolder<?> recipe) { recipes.add(recipe); }

  @SuppressWarnings("unchecked")
  public <I, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
    List<RecipeHolder<T>> found = new ArrayList<>();
    for (RecipeHolder<?> recipe : recipes) {
      if (recipe.value().getType() == type) { found.add((RecipeHolder<T>) recipe); }
    }
    return found;
  }

  public <I, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    return getAllRecipesFor(type).stream().filter(recipe -> recipe.value().matches(input, level)).findFirst();
  }
}
