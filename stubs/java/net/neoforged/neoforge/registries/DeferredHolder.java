package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

/** Stand-in for DeferredHolder, which cannot be had here. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final ResourceLocation id;
  private T value;

  protected DeferredHolder(ResourceLocation id) { this.id = id; }
  public ResourceLocation getId() { return id; }
  void bind(T value) { this.value = value; }

  @Override
  public T get() {
    if (value == null) { throw new IllegalStateException("Registry object not present: " + id); }
    return value;
  }
}
