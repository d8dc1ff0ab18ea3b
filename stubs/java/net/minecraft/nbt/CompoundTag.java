package net.minecraft.nbt;

import java.util.*;

/** Stand-in for CompoundTag, which cannot be had here. */
public class CompoundTag implements Tag {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void put(String key, Tag tag) { values.put(key, tag); }
  public void putInt(String key, int value) { values.put(key, value); }
  public void putString(String key, String value) { values.put(key, value); }
  public boolean contains(String key) { return values.containsKey(key); }
  public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
  public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
  public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
  /**
   * Ignores type, where CompoundTag returns an empty list when the stored list's element type
   * differs.
   */
  public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag tag ? tag : new ListTag(); }
  public boolean isEmpty() { return values.isEmpty(); }

  @Override
  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
    return copy;
  }

  @Override public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }
  @Override public int hashCode() { return values.hashCode(); }
}
