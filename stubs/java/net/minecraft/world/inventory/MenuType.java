package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;

/** Stand-in for MenuType, which cannot be had here. */
public class MenuType<T extends AbstractContainerMenu> {
  public static final MenuType<AnvilMenu> ANVIL = new MenuType<>(AnvilMenu::new, FeatureFlags.DEFAULT_FLAGS);
  public static final MenuType<SmithingMenu> SMITHING = new MenuType<>(SmithingMenu::new, FeatureFlags.DEFAULT_FLAGS);

  private final MenuSupplier<T> constructor;

  /**
   * Ignores requiredFeatures, which MenuType keeps for feature-flag checks.
   */
  public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) { this.constructor = constructor; }
  public T create(int containerId, Inventory inventory) { return constructor.create(containerId, inventory); }

  public interface MenuSupplier<T extends AbstractContainerMenu> {
    T create(int containerId, Inventory inventory);
  }
}
