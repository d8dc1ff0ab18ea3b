package net.neoforged.fml.config;

import net.neoforged.neoforge.common.*;

/** Stand-in for ModConfig, which cannot be had here. */
public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {
  public enum Type {
    STARTUP, SERVER
  }
}
