package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

/** Stand-in for ConfigurationScreen, which cannot be had here. */
public class ConfigurationScreen extends Screen {
  /**
   * The parent is ignored, unlike NeoForge's screen, which returns to it on close.
   */
  public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.literal(mod.getModId())); }
}
