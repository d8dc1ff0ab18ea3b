/*
 * Describes each configurable side of a block: a short label, a chat color and four flags saying
 * whether items may be inserted or extracted and whether energy may be received or extracted on
 * that side. Modes are ordered by declaration, so next and previous cycle through them in that
 * order and wrap at both ends, and fromOrdinal turns an integer back into a mode.
 */
package au.velmeza.mekanismmassstorage.io;

import net.minecraft.ChatFormatting;

public enum SideMode {
    /**
     * Flag order after label and color is item insert, item extract, energy receive, energy
     * extract; ALL grants all four and DISABLED none.
     */
    ALL("ALL", ChatFormatting.WHITE, true, true, true, true),
    ITEM_INPUT("ITEM IN", ChatFormatting.GREEN, true, false, false, false),
    ITEM_OUTPUT("ITEM OUT", ChatFormatting.GOLD, false, true, false, false),
    ITEM_BOTH("ITEM I/O", ChatFormatting.AQUA, true, true, false, false),
    ENERGY_INPUT("FE IN", ChatFormatting.BLUE, false, false, true, false),
    ENERGY_OUTPUT("FE OUT", ChatFormatting.RED, false, false, false, true),
    ENERGY_BOTH("FE I/O", ChatFormatting.LIGHT_PURPLE, false, false, true, true),
    DISABLED("OFF", ChatFormatting.DARK_GRAY, false, false, false, false);

    private final String label;
    private final ChatFormatting color;
    private final boolean itemInsert;
    private final boolean itemExtract;
    private final boolean energyReceive;
    private final boolean energyExtract;

    SideMode(String label, ChatFormatting color, boolean itemInsert, boolean itemExtract, boolean energyReceive, boolean energyExtract) {
        this.label = label;
        this.color = color;
        this.itemInsert = itemInsert;
        this.itemExtract = itemExtract;
        this.energyReceive = energyReceive;
        this.energyExtract = energyExtract;
    }

    public String label() {
        return label;
    }

    public ChatFormatting color() {
        return color;
    }

    public boolean allowsItemInsert() {
        return itemInsert;
    }

    public boolean allowsItemExtract() {
        return itemExtract;
    }

    public boolean allowsEnergyReceive() {
        return energyReceive;
    }

    public boolean allowsEnergyExtract() {
        return energyExtract;
    }

    public SideMode next() {
        // Wraps to the start: DISABLED.next() computes (7 + 1) % 8 = 0, giving ALL.
        return values()[(ordinal() + 1) % values().length];
    }

    public SideMode previous() {
        // Adding the length before the modulo keeps the index non-negative: ALL.previous()
        // computes (0 - 1 + 8) % 8 = 7, giving DISABLED.
        return values()[(ordinal() - 1 + values().length) % values().length];
    }

    public static SideMode fromOrdinal(int ordinal) {
        SideMode[] values = values();
        // Out-of-range input such as -1 or 8 yields ALL instead of throwing; because lookup is by
        // position, reordering constants changes which mode an integer maps to.
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : ALL;
    }
}
