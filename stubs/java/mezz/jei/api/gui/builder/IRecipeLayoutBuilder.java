package mezz.jei.api.gui.builder;

/** Stand-in for JEI's IRecipeLayoutBuilder, which cannot be had here. */
public interface IRecipeLayoutBuilder {
}
