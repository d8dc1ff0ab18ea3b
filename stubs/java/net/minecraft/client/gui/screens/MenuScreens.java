package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** Stand-in for MenuScreens, which cannot be had here. */
public final class MenuScreens {
  private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  public static <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M, ?> constructor) {
    SCREENS.put(type, constructor);
  }

  @SuppressWarnings("unchecked")
  public static Screen create(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
    ScreenConstructor<AbstractContainerMenu, ?> constructor = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type);
    // Unregistered types give null here; Minecraft logs a warning instead, and opens the screen
    // rather than returning it.
    return constructor == null ? null : constructor.create(menu, inventory, title);
  }

  @FunctionalInterface
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U create(T menu, Inventory inventory, Component title);
  }
}
