package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

/** Stand-in for LootParams, which cannot be had here. */
public final class LootParams {
  public static class Builder {
    private final Level level;
    private final Map<LootContextParam<?>, Object> params = new HashMap<>();

    /**
     * Takes any Level; the game's builder requires a ServerLevel.
     */
    public Builder(Level level) { this.level = level; }
    public Level getLevel() { return level; }

    public <T> Builder withParameter(LootContextParam<T> param, T value) {
      params.put(param, value);
      return this;
    }

    @SuppressWarnings("unchecked") public <T> T getOptionalParameter(LootContextParam<T> param) { return (T) params.get(param); }
  }
}
