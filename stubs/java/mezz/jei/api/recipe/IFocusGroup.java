package mezz.jei.api.recipe;

/** Stand-in for JEI's IFocusGroup, which cannot be had here. */
public interface IFocusGroup {
}
