package net.neoforged.fml;

import java.util.*;

import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

/** Stand-in for ModContainer, which cannot be had here. */
public class ModContainer {
  private final String modId;
  private final List<ModConfig> configs = new ArrayList<>();
  private final Map<Class<?>, Object> extensions = new HashMap<>();

  public ModContainer(String modId) { this.modId = modId; }
  public String getModId() { return modId; }
  /**
   * Only lists the config, whereas FML also registers it with its config tracker.
   */
  public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, fileName)); }
  public List<ModConfig> getConfigs() { return configs; }
  public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
  public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
