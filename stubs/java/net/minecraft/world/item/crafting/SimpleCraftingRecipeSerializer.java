package net.minecraft.world.item.crafting;

/** Stand-in for SimpleCraftingRecipeSerializer, which cannot be had here. */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
  private final Factory<T> factory;

  public SimpleCraftingRecipeSerializer(Factory<T> factory) { this.factory = factory; }
  public T create(CraftingBookCategory category) { return factory.create(category); }

  @FunctionalInterface
  public interface Factory<T extends CraftingRecipe> {
    T create(CraftingBookCategory category);
  }
}
