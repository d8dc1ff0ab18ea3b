package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

/** Stand-in for NeoForge's ConfigurationScreen, which cannot be had here: a plain screen for the mod's configs. */
public class ConfigurationScreen extends Screen {
  private final ModContainer mod;
  private final Screen parent;

  public ConfigurationScreen(ModContainer mod, Screen parent) {
    super(Component.literal(mod.getModId() + " configuration"));
    this.mod = mod;
    this.parent = parent;
  }

  public ModContainer getMod() { return mod; }

  public Screen getParent() { return parent; }
}
