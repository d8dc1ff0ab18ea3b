package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModConfig, which cannot be had here. */
public record ModConfig(Type getType, ModConfigSpec getSpec, String getFileName) {
  public enum Type {
    STARTUP, SERVER
  }
}
