/*
 * Fixed set of storage unit tiers, each bundling a slot count, default energy capacity and
 * transfer rate, an RGB accent colour and a default glow light level. Derived values such as page
 * count, block id, translation key and opaque colour are computed from these fields on each call.
 * fromSlots maps a stored slot count back to its tier.
 */
package au.velmeza.mekanismmassstorage;

public enum StorageTier {
    /**
     * Arguments: id, slot count, energy capacity, energy transfer, RGB accent colour, glow light
     * level.
     */
    BASIC("basic", 1_200, 4_000_000, 20_000, 0xFF704F, 6),
    ADVANCED("advanced", 2_400, 8_000_000, 40_000, 0x69F08F, 9),
    ELITE("elite", 4_800, 16_000_000, 80_000, 0x54D9FF, 12),
    ULTIMATE("ultimate", 19_200, 64_000_000, 320_000, 0xDE69FF, 15);

    /**
     * Every tier's slot count is a multiple of 60, so pages() divides without remainder.
     */
    public static final int PAGE_SIZE = 60;

    private final String id;
    private final int slots;
    private final int defaultEnergyCapacity;
    private final int defaultEnergyTransfer;
    private final int accentColor;
    private final int defaultGlowLightLevel;

    StorageTier(String id, int slots, int energyCapacity, int energyTransfer, int accentColor, int glow) {
        this.id = id;
        this.slots = slots;
        this.defaultEnergyCapacity = energyCapacity;
        this.defaultEnergyTransfer = energyTransfer;
        this.accentColor = accentColor;
        this.defaultGlowLightLevel = glow;
    }

    public String id() {
        return id;
    }

    public int slots() {
        return slots;
    }

    /**
     * BASIC gives 1200 / 60 = 20 pages and ULTIMATE gives 19200 / 60 = 320.
     */
    public int pages() {
        return slots / PAGE_SIZE;
    }

    public int defaultEnergyCapacity() {
        return defaultEnergyCapacity;
    }

    public int defaultEnergyTransfer() {
        return defaultEnergyTransfer;
    }

    public int accentColor() {
        return accentColor;
    }

    /**
     * Forces the alpha byte to full, so 0xFF704F becomes 0xFFFF704F.
     */
    public int accentArgb() {
        return 0xFF000000 | accentColor;
    }

    public int defaultGlowLightLevel() {
        return defaultGlowLightLevel;
    }

    public String blockId() {
        return id + "_mass_storage_unit";
    }

    public String translationKey() {
        return "block." + MekanismMassStorage.MOD_ID + "." + blockId();
    }

    /**
     * Returns the built-in default; the block entity takes its capacity and transfer from
     * MassStorageConfig instead.
     */
    public int energyCapacity() {
        return defaultEnergyCapacity;
    }

    public int energyTransfer() {
        return defaultEnergyTransfer;
    }

    /**
     * Linear search over the four tiers; an unmatched count such as 1000 falls back to BASIC
     * instead of failing.
     */
    public static StorageTier fromSlots(int slots) {
        for (StorageTier tier : values()) {
            if (tier.slots == slots) {
                return tier;
            }
        }
        return BASIC;
    }
}
