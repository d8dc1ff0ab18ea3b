package net.minecraft.world.item.crafting;

/** Stand-in for CustomRecipe, which cannot be had here. */
public abstract class CustomRecipe implements CraftingRecipe {
  private final CraftingBookCategory category;

  public CustomRecipe(CraftingBookCategory category) { this.category = category; }
  @Override public CraftingBookCategory category() { return category; }
}
