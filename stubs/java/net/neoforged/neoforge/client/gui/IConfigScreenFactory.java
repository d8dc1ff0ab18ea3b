package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;

/** Stand-in for IConfigScreenFactory, which cannot be had here. */
@FunctionalInterface
public interface IConfigScreenFactory {
  Screen createScreen(ModContainer container, Screen modListScreen);
}
