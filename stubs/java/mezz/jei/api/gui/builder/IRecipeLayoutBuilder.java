package mezz.jei.api.gui.builder;

/** Stand-in for IRecipeLayoutBuilder, which cannot be had here. */
public interface IRecipeLayoutBuilder {
}
