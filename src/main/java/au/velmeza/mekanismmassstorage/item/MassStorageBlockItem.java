/*
 * Places a tiered mass-storage block as an item that never stacks beyond one and describes it in
 * its tooltip from the tier's slot and page counts and the configured energy capacity and transfer
 * rate. Stored energy is read from the stack's block-entity data component under the "Energy" key;
 * that one reading decides the tooltip's FE line, whether the durability bar shows and how wide it
 * is. The bar's color comes from the tier, and the tier's text color comes from a fixed per-tier
 * table.
 */
package au.velmeza.mekanismmassstorage.item;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.config.MassStorageConfig;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;

public final class MassStorageBlockItem extends BlockItem {
    private final StorageTier tier;

    public MassStorageBlockItem(Block block, StorageTier tier, Item.Properties properties) {
        // Caps the stack size at one, overriding any limit the caller set on the properties.
        super(block, properties.stacksTo(1));
        this.tier = tier;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // Locale.ROOT makes the upper-casing of the tier id independent of the default locale.
        tooltip.add(Component.literal(tier.id().toUpperCase(Locale.ROOT) + " TIER").withStyle(tierFormatting()));
        tooltip.add(Component.literal(format(tier.slots()) + " slots  •  " + tier.pages() + " pages").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal(format(MassStorageConfig.energyCapacity(tier)) + " FE capacity").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal(format(MassStorageConfig.energyTransfer(tier)) + " FE/t input + output").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal("Crafting • Anvil • Smithing • Search • Sort").withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.literal("Configurator-compatible sided item/FE I/O").withStyle(ChatFormatting.DARK_GRAY));
        int energy = storedEnergy(stack);
        // Zero, negative or missing stored energy hides this line.
        if (energy > 0) {
            tooltip.add(Component.literal("Stored FE: " + format(energy) + " / " + format(MassStorageConfig.energyCapacity(tier))).withStyle(ChatFormatting.AQUA));
        }
        CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        // Absent or empty block-entity data gets the generic line; any saved data gets the
        // retention line.
        if (data == null || data.isEmpty()) {
            tooltip.add(Component.literal("Portable data-preserving storage").withStyle(ChatFormatting.DARK_GRAY));
        } else {
            tooltip.add(Component.literal("Retains inventory + FE + side config when broken").withStyle(ChatFormatting.GREEN));
        }
        tooltip.add(Component.literal("Luminous tier accents").withStyle(tierFormatting()));
    }

    private ChatFormatting tierFormatting() {
        // This switch expression has no default, so every StorageTier constant must appear here or
        // the code does not compile.
        return switch (tier) {
            case BASIC -> ChatFormatting.GOLD;
            case ADVANCED -> ChatFormatting.GREEN;
            case ELITE -> ChatFormatting.AQUA;
            case ULTIMATE -> ChatFormatting.LIGHT_PURPLE;
        };
    }

    @Override
    public boolean canFitInsideContainerItems() {
        // Returning false keeps this item out of container items such as shulker boxes and
        // bundles.
        return false;
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return storedEnergy(stack) > 0;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        // Scales stored energy onto the 13-pixel bar, with max(1, …) avoiding division by zero:
        // 500,000 of 1,000,000 FE gives 6.5, rounded to 7.
        return Math.round(13.0F * storedEnergy(stack) / Math.max(1, MassStorageConfig.energyCapacity(tier)));
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return tier.accentColor();
    }

    private static int storedEnergy(ItemStack stack) {
        CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        if (data == null || data.isEmpty()) {
            return 0;
        }
        CompoundTag tag = data.copyTag();
        // getInt returns 0 when "Energy" is absent, and negative values are raised to 0.
        return Math.max(0, tag.getInt("Energy"));
    }

    private static String format(int value) {
        // Formats with US grouping regardless of the player's locale, so 1234567 shows as
        // "1,234,567".
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }
}
