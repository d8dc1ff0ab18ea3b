/*
 * Defines shaped 3x3 crafting recipes for the four mass storage tiers, where every slot needs an
 * exact item and an exact stack size. matches checks the grid slot by slot (indices 0 to 8, row by
 * row) against a per-tier layout, and getIngredients builds the same layout from CountedIngredient
 * so recipe viewers show it. For every tier above basic, assemble merges the block-entity
 * inventories of the lower-tier units in the corner slots into one larger inventory and sums their
 * energy. The tier field picks the layout, the source units, the result item and the serializer.
 */
package au.velmeza.mekanismmassstorage.recipe;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.config.MassStorageConfig;
import au.velmeza.mekanismmassstorage.registry.ModBlockEntities;
import au.velmeza.mekanismmassstorage.registry.ModItems;
import au.velmeza.mekanismmassstorage.registry.ModRecipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;

public final class CountedMassStorageRecipe extends CustomRecipe {
    /**
     * These ids are looked up in the item registry each time they are used; an id with no
     * registered item resolves to air, which exact never matches.
     */
    private static final ResourceLocation STEEL_CASING = ResourceLocation.fromNamespaceAndPath("mekanism",
            "steel_casing");
    private static final ResourceLocation ALLOY_INFUSED = ResourceLocation.fromNamespaceAndPath("mekanism",
            "alloy_infused");
    private static final ResourceLocation ALLOY_REINFORCED = ResourceLocation.fromNamespaceAndPath("mekanism",
            "alloy_reinforced");
    private static final ResourceLocation ALLOY_ATOMIC = ResourceLocation.fromNamespaceAndPath("mekanism",
            "alloy_atomic");
    private static final ResourceLocation ADVANCED_CIRCUIT = ResourceLocation.fromNamespaceAndPath("mekanism",
            "advanced_control_circuit");
    private static final ResourceLocation ELITE_CIRCUIT = ResourceLocation.fromNamespaceAndPath("mekanism",
            "elite_control_circuit");
    private static final ResourceLocation ULTIMATE_CIRCUIT = ResourceLocation.fromNamespaceAndPath("mekanism",
            "ultimate_control_circuit");

    private final StorageTier tier;

    public CountedMassStorageRecipe(CraftingBookCategory category, StorageTier tier) {
        super(category);
        this.tier = tier;
    }

    public StorageTier tier() {
        return tier;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // A tier disabled in config never matches, and the grid must be exactly 3 by 3 so indices
        // 0 to 8 map to fixed positions.
        if (!MassStorageConfig.recipeEnabled(tier) || input.width() != 3 || input.height() != 3) {
            return false;
        }
        return switch (tier) {
            case BASIC -> matchesBasic(input);
            case ADVANCED -> matchesAdvanced(input);
            case ELITE -> matchesElite(input);
            case ULTIMATE -> matchesUltimate(input);
        };
    }

    /**
     * Nether stars sit in the four corners, steel casings at top and bottom middle, diamonds at
     * left and right middle, and chests in the centre.
     */
    private boolean matchesBasic(CraftingInput input) {
        Item steel = registryItem(STEEL_CASING);
        return exact(input.getItem(0), Items.NETHER_STAR, 1)
                && exact(input.getItem(1), steel, 32)
                && exact(input.getItem(2), Items.NETHER_STAR, 1)
                && exact(input.getItem(3), Items.DIAMOND, 64)
                && exact(input.getItem(4), Items.CHEST, 64)
                && exact(input.getItem(5), Items.DIAMOND, 64)
                && exact(input.getItem(6), Items.NETHER_STAR, 1)
                && exact(input.getItem(7), steel, 32)
                && exact(input.getItem(8), Items.NETHER_STAR, 1);
    }

    /**
     * The top corners take basic units, which assemble later merges; the bottom corners take
     * infused alloy.
     */
    private boolean matchesAdvanced(CraftingInput input) {
        Item reinforced = registryItem(ALLOY_REINFORCED);
        Item infused = registryItem(ALLOY_INFUSED);
        Item advancedCircuit = registryItem(ADVANCED_CIRCUIT);
        return exact(input.getItem(0), ModItems.BASIC_MASS_STORAGE.get(), 1)
                && exact(input.getItem(1), reinforced, 32)
                && exact(input.getItem(2), ModItems.BASIC_MASS_STORAGE.get(), 1)
                && exact(input.getItem(3), advancedCircuit, 64)
                && exact(input.getItem(4), registryItem(STEEL_CASING), 64)
                && exact(input.getItem(5), advancedCircuit, 64)
                && exact(input.getItem(6), infused, 32)
                && exact(input.getItem(7), reinforced, 32)
                && exact(input.getItem(8), infused, 32);
    }

    /**
     * Same shape as the advanced layout one tier up: advanced units in the top corners, reinforced
     * alloy in the bottom corners.
     */
    private boolean matchesElite(CraftingInput input) {
        Item atomic = registryItem(ALLOY_ATOMIC);
        Item reinforced = registryItem(ALLOY_REINFORCED);
        Item eliteCircuit = registryItem(ELITE_CIRCUIT);
        return exact(input.getItem(0), ModItems.ADVANCED_MASS_STORAGE.get(), 1)
                && exact(input.getItem(1), atomic, 32)
                && exact(input.getItem(2), ModItems.ADVANCED_MASS_STORAGE.get(), 1)
                && exact(input.getItem(3), eliteCircuit, 64)
                && exact(input.getItem(4), registryItem(STEEL_CASING), 64)
                && exact(input.getItem(5), eliteCircuit, 64)
                && exact(input.getItem(6), reinforced, 32)
                && exact(input.getItem(7), atomic, 32)
                && exact(input.getItem(8), reinforced, 32);
    }

    /**
     * Here all four corners take elite units, which is why sourceUnitRecipeSlots lists four slots
     * for this tier.
     */
    private boolean matchesUltimate(CraftingInput input) {
        Item atomic = registryItem(ALLOY_ATOMIC);
        Item ultimateCircuit = registryItem(ULTIMATE_CIRCUIT);
        return exact(input.getItem(0), ModItems.ELITE_MASS_STORAGE.get(), 1)
                && exact(input.getItem(1), atomic, 64)
                && exact(input.getItem(2), ModItems.ELITE_MASS_STORAGE.get(), 1)
                && exact(input.getItem(3), ultimateCircuit, 64)
                && exact(input.getItem(4), Items.NETHER_STAR, 64)
                && exact(input.getItem(5), ultimateCircuit, 64)
                && exact(input.getItem(6), ModItems.ELITE_MASS_STORAGE.get(), 1)
                && exact(input.getItem(7), atomic, 64)
                && exact(input.getItem(8), ModItems.ELITE_MASS_STORAGE.get(), 1);
    }

    private static Item registryItem(ResourceLocation id) {
        return BuiltInRegistries.ITEM.get(id);
    }

    /**
     * Checking for air first keeps an unresolved item id from matching an empty grid slot.
     */
    private static boolean exact(ItemStack stack, Item item, int count) {
        return item != Items.AIR && stack.is(item) && stack.getCount() == count;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // The nine entries must stay in the same order as the checks in the matching method for
        // the tier, or a viewer would show a grid that does not craft; a layout change has to be
        // made in both places.
        NonNullList<Ingredient> ingredients = NonNullList.create();
        switch (tier) {
            case BASIC -> {
                Item steel = registryItem(STEEL_CASING);
                add(ingredients, Items.NETHER_STAR, 1);
                add(ingredients, steel, 32);
                add(ingredients, Items.NETHER_STAR, 1);
                add(ingredients, Items.DIAMOND, 64);
                add(ingredients, Items.CHEST, 64);
                add(ingredients, Items.DIAMOND, 64);
                add(ingredients, Items.NETHER_STAR, 1);
                add(ingredients, steel, 32);
                add(ingredients, Items.NETHER_STAR, 1);
            }
            case ADVANCED -> {
                add(ingredients, ModItems.BASIC_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ALLOY_REINFORCED), 32);
                add(ingredients, ModItems.BASIC_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ADVANCED_CIRCUIT), 64);
                add(ingredients, registryItem(STEEL_CASING), 64);
                add(ingredients, registryItem(ADVANCED_CIRCUIT), 64);
                add(ingredients, registryItem(ALLOY_INFUSED), 32);
                add(ingredients, registryItem(ALLOY_REINFORCED), 32);
                add(ingredients, registryItem(ALLOY_INFUSED), 32);
            }
            case ELITE -> {
                add(ingredients, ModItems.ADVANCED_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ALLOY_ATOMIC), 32);
                add(ingredients, ModItems.ADVANCED_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ELITE_CIRCUIT), 64);
                add(ingredients, registryItem(STEEL_CASING), 64);
                add(ingredients, registryItem(ELITE_CIRCUIT), 64);
                add(ingredients, registryItem(ALLOY_REINFORCED), 32);
                add(ingredients, registryItem(ALLOY_ATOMIC), 32);
                add(ingredients, registryItem(ALLOY_REINFORCED), 32);
            }
            case ULTIMATE -> {
                add(ingredients, ModItems.ELITE_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ALLOY_ATOMIC), 64);
                add(ingredients, ModItems.ELITE_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ULTIMATE_CIRCUIT), 64);
                add(ingredients, Items.NETHER_STAR, 64);
                add(ingredients, registryItem(ULTIMATE_CIRCUIT), 64);
                add(ingredients, ModItems.ELITE_MASS_STORAGE.get(), 1);
                add(ingredients, registryItem(ALLOY_ATOMIC), 64);
                add(ingredients, ModItems.ELITE_MASS_STORAGE.get(), 1);
            }
        }
        return ingredients;
    }

    private static void add(NonNullList<Ingredient> list, Item item, int count) {
        // toVanilla wraps the custom ingredient as a standard Ingredient so it fits the list
        // returned here.
        list.add(new CountedIngredient(item, count).toVanilla());
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack output = result().copy();
        // Basic has no source tier and no source slots, so it returns a bare unit with no
        // block-entity data.
        StorageTier sourceTier = sourceTier();
        int[] sourceSlots = sourceUnitRecipeSlots();
        if (sourceTier == null || sourceSlots.length == 0) {
            return output;
        }

        // Copy each source unit's inventory into consecutive slot ranges and sum their energy
        ItemStackHandler merged = new ItemStackHandler(tier.slots());
        // A long holds the sum so that four int energy values cannot overflow before the cap is
        // applied.
        long mergedEnergy = 0;
        int destinationOffset = 0;

        for (int recipeSlot : sourceSlots) {
            ItemStack sourceStack = input.getItem(recipeSlot);
            CustomData blockData = sourceStack.get(DataComponents.BLOCK_ENTITY_DATA);
            // A unit with no block-entity data is read as an empty tag, so it adds no items and
            // zero energy.
            CompoundTag sourceTag = blockData == null ? new CompoundTag() : blockData.copyTag();
            if (sourceTag.contains("Inventory")) {
                // The source handler is sized from the source tier so deserializing the saved
                // inventory lines up with the slots that tier has.
                ItemStackHandler sourceInventory = new ItemStackHandler(sourceTier.slots());
                sourceInventory.deserializeNBT(registries, sourceTag.getCompound("Inventory"));
                for (int slot = 0; slot < sourceTier.slots(); slot++) {
                    ItemStack stack = sourceInventory.getStackInSlot(slot);
                    // Empty slots are skipped, so the matching merged slots are left empty.
                    if (!stack.isEmpty()) {
                        merged.setStackInSlot(destinationOffset + slot, stack.copy());
                    }
                }
            }
            // A missing Energy key reads as 0, and negative values are treated as 0 so they cannot
            // reduce the total.
            mergedEnergy += Math.max(0, sourceTag.getInt("Energy"));
            // The offset moves forward even for a unit with no inventory, so each recipe slot
            // keeps a fixed range: with two source units of N slots, slot 0 fills 0 to N-1 and
            // slot 2 fills N to 2N-1.
            destinationOffset += sourceTier.slots();
        }

        CompoundTag outputTag = new CompoundTag();
        outputTag.put("Inventory", merged.serializeNBT(registries));
        // Energy is capped at the target tier's capacity before the cast; for example, 600 plus
        // 500 against a capacity of 1000 stores 1000.
        outputTag.putInt("Energy", (int) Math.min(MassStorageConfig.energyCapacity(tier), mergedEnergy));
        // The tag is attached as block-entity data for the MASS_STORAGE block entity type, using
        // the same Inventory and Energy keys that were read from the sources.
        BlockItem.setBlockEntityData(output, ModBlockEntities.MASS_STORAGE.get(), outputTag);
        return output;
    }

    /**
     * Each tier is built from units of the tier directly below it; basic has none and returns
     * null, which assemble checks for.
     */
    private StorageTier sourceTier() {
        return switch (tier) {
            case BASIC -> null;
            case ADVANCED -> StorageTier.BASIC;
            case ELITE -> StorageTier.ADVANCED;
            case ULTIMATE -> StorageTier.ELITE;
        };
    }

    /**
     * These are grid corner indices that must match where the lower-tier units sit in the matching
     * methods.
     */
    private int[] sourceUnitRecipeSlots() {
        return switch (tier) {
            case BASIC -> new int[0];
            case ADVANCED, ELITE -> new int[] {0, 2};
            case ULTIMATE -> new int[] {0, 2, 6, 8};
        };
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Each call builds a new empty unit, so this display result never carries merged inventory
        // or energy.
        return result();
    }

    public ItemStack jeiDisplayResult() {
        return result().copy();
    }

    private ItemStack result() {
        return switch (tier) {
            case BASIC -> new ItemStack(ModItems.BASIC_MASS_STORAGE.get());
            case ADVANCED -> new ItemStack(ModItems.ADVANCED_MASS_STORAGE.get());
            case ELITE -> new ItemStack(ModItems.ELITE_MASS_STORAGE.get());
            case ULTIMATE -> new ItemStack(ModItems.ULTIMATE_MASS_STORAGE.get());
        };
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // This only says whether the grid is big enough; matches still needs the input itself to
        // be exactly 3 by 3.
        return width >= 3 && height >= 3;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        // Each tier returns its own registered serializer, so a recipe read back from data or the
        // network keeps its tier.
        return switch (tier) {
            case BASIC -> ModRecipes.BASIC.get();
            case ADVANCED -> ModRecipes.ADVANCED.get();
            case ELITE -> ModRecipes.ELITE.get();
            case ULTIMATE -> ModRecipes.ULTIMATE.get();
        };
    }
}
