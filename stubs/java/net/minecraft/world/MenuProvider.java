package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

/** Stand-in for MenuProvider, which cannot be had here. */
public interface MenuProvider extends MenuConstructor {
  Component getDisplayName();
}
