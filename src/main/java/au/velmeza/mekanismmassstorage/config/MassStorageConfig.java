/*
 * Builds two NeoForge config specs in one static initializer. The server spec holds a general
 * sound toggle and, for each storage tier, energy capacity, energy transfer and whether the recipe
 * is enabled. The startup spec holds each tier's glow light level. The per-tier values sit in enum
 * maps filled once while the specs are built, and the static accessors look up the tier and read
 * its current config value on every call.
 */
package au.velmeza.mekanismmassstorage.config;

import au.velmeza.mekanismmassstorage.StorageTier;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class MassStorageConfig {
  public static final ModConfigSpec SERVER_SPEC;
  public static final ModConfigSpec STARTUP_SPEC;

  /**
   * Filled for every StorageTier in the static block, so each accessor lookup finds an entry.
   */
  private static final Map<StorageTier, ModConfigSpec.IntValue> ENERGY_CAPACITY = new EnumMap<>(StorageTier.class);
  private static final Map<StorageTier, ModConfigSpec.IntValue> ENERGY_TRANSFER = new EnumMap<>(StorageTier.class);
  private static final Map<StorageTier, ModConfigSpec.IntValue> GLOW_LIGHT_LEVEL = new EnumMap<>(StorageTier.class);
  private static final Map<StorageTier, ModConfigSpec.BooleanValue> RECIPE_ENABLED = new EnumMap<>(StorageTier.class);

  public static final ModConfigSpec.BooleanValue MACHINE_SOUNDS;

  static {
    var server = new ModConfigSpec.Builder();

    server.push("general");
    MACHINE_SOUNDS = server.comment("Play subtle machine/configuration feedback sounds.")
        .translation("config.mekanism_mass_storage.machine_sounds")
        .define("machineSounds", true);
    server.pop();

    server.push("tiers");
    for (StorageTier tier : StorageTier.values()) {
      // Nests each tier's keys under its id, giving paths such as tiers.<id>.energyCapacity.
      server.push(tier.id());
      ENERGY_CAPACITY.put(tier, server.comment("Internal FE capacity for the " + tier.id() + " Mass Storage Unit.")
          .translation("config.mekanism_mass_storage." + tier.id() + ".energy_capacity")
          .worldRestart()
          .defineInRange("energyCapacity", tier.defaultEnergyCapacity(), 1, Integer.MAX_VALUE));
      ENERGY_TRANSFER.put(tier, server.comment("Maximum FE/t received or extracted on an enabled face.")
          .translation("config.mekanism_mass_storage." + tier.id() + ".energy_transfer")
          .worldRestart()
          .defineInRange("energyTransfer", tier.defaultEnergyTransfer(), 1, Integer.MAX_VALUE));
      RECIPE_ENABLED.put(tier, server.comment("Whether the counted 3x3 recipe for this tier may be crafted.")
          .translation("config.mekanism_mass_storage." + tier.id() + ".recipe_enabled")
          .define("recipeEnabled", true));
      server.pop();
    }
    server.pop();
    SERVER_SPEC = server.build();

    var startup = new ModConfigSpec.Builder();
    startup.push("glow");
    for (StorageTier tier : StorageTier.values()) {
      // Glow keys sit flat under glow, with the tier id as a prefix, and are limited to 0..15 to
      // match block light levels.
      GLOW_LIGHT_LEVEL.put(tier, startup.comment("World light emitted by " + tier.id() + " tier accents. 0 disables; 15 is maximum.")
          .translation("config.mekanism_mass_storage." + tier.id() + ".glow_light")
          .defineInRange(tier.id() + "GlowLightLevel", tier.defaultGlowLightLevel(), 0, 15));
    }
    startup.pop();
    STARTUP_SPEC = startup.build();
  }

  private MassStorageConfig() {
  }

  public static int energyCapacity(StorageTier tier) {
    return ENERGY_CAPACITY.get(tier).get();
  }

  public static int energyTransfer(StorageTier tier) {
    return ENERGY_TRANSFER.get(tier).get();
  }

  /**
   * Reads from the startup spec, unlike the other per-tier values.
   */
  public static int glowLightLevel(StorageTier tier) {
    return GLOW_LIGHT_LEVEL.get(tier).get();
  }

  public static boolean recipeEnabled(StorageTier tier) {
    return RECIPE_ENABLED.get(tier).get();
  }

  public static boolean machineSounds() {
    return MACHINE_SOUNDS.get();
  }
}
