package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

import java.util.*;
import java.util.function.*;

/** Stand-in for ModConfigSpec, which cannot be had here. */
public class ModConfigSpec {
  private final List<ConfigValue<?>> values;

  private ModConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

  public void load(UnmodifiableConfig config) {
    for (ConfigValue<?> value : values) { value.load(config == null ? null : config.get(value.path)); }
  }

  public static class Builder {
    private final List<String> path = new ArrayList<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public Builder push(String name) {
      path.add(name);
      return this;
    }

    public Builder pop() {
      path.remove(path.size() - 1);
      return this;
    }

    /**
     * Comments, translation keys and restart flags are dropped here, unlike NeoForge, which
     * records them on the next value defined.
     */
    public Builder comment(String comment) { return this; }
    public Builder translation(String key) { return this; }
    public Builder worldRestart() { return this; }
    public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(path(name), defaultValue)); }
    public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(path(name), defaultValue, min, max)); }
    public ModConfigSpec build() { return new ModConfigSpec(values); }

    private List<String> path(String name) {
      List<String> full = new ArrayList<>(path);
      full.add(name);
      return full;
    }

    private <V extends ConfigValue<?>> V add(V value) {
      values.add(value);
      return value;
    }
  }

  public static class ConfigValue<T> implements Supplier<T> {
    private final List<String> path;
    private final T defaultValue;
    private final Predicate<Object> valid;
    private T value;

    ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
      this.path = path;
      this.defaultValue = defaultValue;
      this.valid = valid;
    }

    @SuppressWarnings("unchecked")
    void load(Object raw) {
      Object converted = raw instanceof Number number && defaultValue instanceof Integer ? (Object) number.intValue() : raw;
      value = raw != null && valid.test(raw) ? (T) converted : defaultValue;
    }

    /**
     * Gives the default before any load, unlike NeoForge, which throws when a value is read before
     * its config has loaded.
     */
    @Override public T get() { return value == null ? defaultValue : value; }
  }

  public static class IntValue extends ConfigValue<Integer> {
    IntValue(List<String> path, int defaultValue, int min, int max) {
      super(path, defaultValue, raw -> raw instanceof Number n && n.longValue() >= min && n.longValue() <= max);
    }
  }

  public static class BooleanValue extends ConfigValue<Boolean> {
    BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue, raw -> raw instanceof Boolean); }
  }
}
