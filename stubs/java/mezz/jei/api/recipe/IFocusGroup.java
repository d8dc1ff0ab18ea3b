package mezz.jei.api.recipe;

/** Stand-in for IFocusGroup, which cannot be had here. */
public interface IFocusGroup {
}
