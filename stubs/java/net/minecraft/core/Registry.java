package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

/** Stand-in for Registry, which cannot be had here. */
public class Registry<T> {
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new HashMap<>();
  private final ResourceLocation defaultId;

  public Registry(ResourceLocation defaultId) { this.defaultId = defaultId; }

  public <V extends T> V register(ResourceLocation id, V value) {
    if (byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration " + id); }
    ids.put(value, id);
    return value;
  }

  public T get(ResourceLocation id) {
    T value = byId.get(id);
    return value != null || defaultId == null ? value : byId.get(defaultId);
  }

  public ResourceLocation getKey(T value) { return ids.getOrDefault(value, defaultId); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
