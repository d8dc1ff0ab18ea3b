/*
 * Backs the storage unit's screen on both sides. Sixty storage slots show one page of the block
 * entity's inventory, filtered by the search query through SearchPagedItemHandler. Player
 * inventory slots and a 3x3 crafting grid with a result slot follow. The server builds 19 synced
 * ints: 13 to 18 come from this menu's own page, tab and sort state, the rest from the block
 * entity's menu data. Clients change that state only by sending button ids, which clickMenuButton
 * handles on the server.
 */
package au.velmeza.mekanismmassstorage.menu;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.blockentity.MassStorageBlockEntity;
import au.velmeza.mekanismmassstorage.inventory.SearchPagedItemHandler;
import au.velmeza.mekanismmassstorage.io.SideMode;
import au.velmeza.mekanismmassstorage.registry.ModMenus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.Nullable;

/** Slots: 0-59 storage page, 60-95 player inventory and hotbar, 96 crafting result, 97-105 crafting grid. */
public final class MassStorageMenu extends AbstractContainerMenu {
    /**
     * The slot indices in the class comment hold only while PAGE_SIZE equals the 60 slots the 6 by
     * 10 loop adds. With Inventory.INVENTORY_SIZE of 36, RESULT_SLOT comes out as 60 + 36 = 96.
     */
    private static final int PAGE_SIZE = StorageTier.PAGE_SIZE;
    private static final int PLAYER_START = PAGE_SIZE;
    private static final int RESULT_SLOT = PLAYER_START + Inventory.INVENTORY_SIZE;
    /**
     * Layout of the synced ints: 0-1 energy stored and 2-3 capacity as low and high halves, 4 slot
     * count, 5-6 transfer halves, 7-12 one side mode per Direction ordinal, 13-18 this menu's
     * page, page count, result count, tab, sort mode and sort direction.
     */
    private static final int DATA_COUNT = 19;

    @Nullable
    private final MassStorageBlockEntity be;
    private final Level level;
    private final ContainerData data;
    private final TransientCraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    /**
     * Zero-based page on the server. The search handler reads it through a supplier, so assigning
     * it moves the same 60 slots to another page.
     */
    private int page;
    private String query = "";
    private int viewTab;
    private SortMode sortMode = SortMode.NAME;
    private boolean sortDescending;

    public MassStorageMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, null);
    }

    /** The server menu; the client one has no block entity and gets slots and data by sync. */
    public MassStorageMenu(int containerId, Inventory playerInventory, @Nullable MassStorageBlockEntity be) {
        super(ModMenus.MASS_STORAGE.get(), containerId);
        this.be = be;
        this.level = playerInventory.player.level();
        IItemHandler view;
        // With no block entity, the page handler is a blank 60-slot handler and the data is a
        // plain array. The server's slot and data sync fills both.
        if (be == null) {
            view = new ItemStackHandler(PAGE_SIZE);
            data = new SimpleContainerData(DATA_COUNT);
        } else {
            SearchPagedItemHandler search = new SearchPagedItemHandler(be.getInventory(), () -> page, PAGE_SIZE,
                    () -> query, be::getInventoryRevision, () -> level.getGameTime());
            view = search;
            data = new ContainerData() {
                @Override
                public int get(int index) {
                    return switch (index) {
                        case 13 -> page;
                        // Rounds the result count up to whole pages, with a floor of 1. For
                        // example, 1200 results give (1200 + 59) / 60 = 20 pages, and 0 results
                        // give 1 page, so setPage's upper bound never drops below 0.
                        case 14 -> Math.max(1, (search.getResultCount() + PAGE_SIZE - 1) / PAGE_SIZE);
                        case 15 -> search.getResultCount();
                        case 16 -> viewTab;
                        case 17 -> sortMode.ordinal();
                        case 18 -> sortDescending ? 1 : 0;
                        default -> be.getMenuData().get(index);
                    };
                }

                // Client writes are ignored, because every value here is computed on each read.
                @Override
                public void set(int index, int value) {
                }

                @Override
                public int getCount() {
                    return DATA_COUNT;
                }
            };
        }

        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 10; col++) {
                addSlot(new SlotItemHandler(view, row * 10 + col, 16 + 18 * col, 72 + 18 * row));
            }
        }
        // Player inventory indices 9-35 become menu slots 60-86. The hotbar, indices 0-8, follows
        // as menu slots 87-95.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, 9 + row * 9 + col, 81 + 18 * col, 258 + 18 * row));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 81 + 18 * col, 316));
        }
        addSlot(new ResultSlot(playerInventory.player, craftSlots, resultSlots, 0, 282, 100) {
            @Override
            public boolean isActive() {
                return getViewTab() == 1;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Copies the grid before the craft. super.onTake shrinks the grid stacks in place,
                // and refillGrid needs the old counts to know how much to pull back.
                ItemStack[] before = new ItemStack[craftSlots.getContainerSize()];
                for (int i = 0; i < before.length; i++) {
                    before[i] = craftSlots.getItem(i).copy();
                }
                super.onTake(player, stack);
                if (be != null) {
                    refillGrid(before);
                }
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                addSlot(new Slot(craftSlots, row * 3 + col, 218 + 18 * col, 82 + 18 * row) {
                    @Override
                    public boolean isActive() {
                        return getViewTab() == 1;
                    }
                });
            }
        }
        // Registers all 19 values for syncing; the client getters below read them only after the
        // sync.
        addDataSlots(data);
    }

    private int combine(int low, int high) {
        // Rebuilds a 32-bit value from two 16-bit halves. Data slots are synced as shorts, so a
        // half such as 0x86A0 arrives negative, and the mask restores it. For example, low 0x86A0
        // and high 0x0001 give 0x186A0 = 100000.
        return (data.get(low) & 0xFFFF) | (data.get(high) & 0xFFFF) << 16;
    }

    public int getSlotCount() {
        return data.get(4);
    }

    public int getEnergyStored() {
        return combine(0, 1);
    }

    public int getEnergyCapacity() {
        return combine(2, 3);
    }

    public int getEnergyTransfer() {
        return combine(5, 6);
    }

    public SideMode getSideMode(Direction side) {
        // Direction ordinals DOWN, UP, NORTH, SOUTH, WEST, EAST map to data indices 7 to 12.
        return SideMode.fromOrdinal(data.get(7 + side.ordinal()));
    }

    public int getPage() {
        return data.get(13);
    }

    public int getPageCount() {
        return data.get(14);
    }

    public int getResultCount() {
        return data.get(15);
    }

    public int getViewTab() {
        return data.get(16);
    }

    public SortMode getSortMode() {
        return SortMode.values()[data.get(17)];
    }

    public boolean isSortDescending() {
        return data.get(18) != 0;
    }

    public void setSearchQuery(String query) {
        this.query = query;
        // Re-applies the current page so it is clamped against the page count again after the
        // query changes.
        setPage(page);
    }

    private void setPage(int page) {
        // Clamps to the range 0 to pageCount - 1, applying min before max. For example, on page 19
        // of 20, page + 10 stays at 19, and on page 0, page - 10 becomes 0.
        this.page = Math.max(0, Math.min(getPageCount() - 1, page));
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Button ids: 0-5 move between pages, 9-10 pick the tab, 11-12 open anvil or smithing, 20
        // deposits everything, 21-22 change sorting, and 30-35 cycle a face's mode. Any other id
        // returns false.
        switch (id) {
            case 0 -> setPage(0);
            case 1 -> setPage(page - 10);
            case 2 -> setPage(page - 1);
            case 3 -> setPage(page + 1);
            case 4 -> setPage(page + 10);
            case 5 -> setPage(getPageCount() - 1);
            // Maps id 9 to tab 0 (storage) and id 10 to tab 1, where the crafting slots become
            // active.
            case 9, 10 -> viewTab = id - 9;
            // Replaces this menu with a vanilla anvil or smithing menu bound to the unit's
            // position. stillValid is overridden because the vanilla check expects an anvil or
            // smithing table block at that position.
            case 11, 12 -> player.openMenu(new SimpleMenuProvider((menuId, inventory, p) -> {
                ContainerLevelAccess access = ContainerLevelAccess.create(level, be.getBlockPos());
                return id == 11 ? new AnvilMenu(menuId, inventory, access) {
                    @Override
                    public boolean stillValid(Player player) {
                        return Container.stillValidBlockEntity(be, player);
                    }
                } : new SmithingMenu(menuId, inventory, access) {
                    @Override
                    public boolean stillValid(Player player) {
                        return Container.stillValidBlockEntity(be, player);
                    }
                };
            }, Component.translatable(id == 11 ? "container.repair" : "container.upgrade")));
            // Deposits the 36 main and hotbar slots, but not armour or offhand. Each slot keeps
            // whatever did not fit.
            case 20 -> be.runInventoryBatch(() -> {
                Inventory inventory = player.getInventory();
                for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
                    if (!inventory.getItem(i).isEmpty()) {
                        inventory.setItem(i, insertIntoStorage(inventory.getItem(i)));
                    }
                }
            });
            case 21 -> {
                // Advances NAME, COUNT, MOD and back to NAME, then re-sorts the whole storage, not
                // just the page shown.
                sortMode = SortMode.values()[(sortMode.ordinal() + 1) % SortMode.values().length];
                sortStorage();
            }
            case 22 -> {
                sortDescending = !sortDescending;
                sortStorage();
            }
            default -> {
                // Ids 30 to 35 select Direction.values()[id - 30]. Anything outside that range is
                // left unhandled.
                if (id < 30 || id >= 30 + Direction.values().length) {
                    return false;
                }
                be.cycleSideMode(Direction.values()[id - 30]);
            }
        }
        return true;
    }

    /** Inserts into the whole storage, same item first, then empty slots; returns what did not fit. */
    private ItemStack insertIntoStorage(ItemStack stack) {
        ItemStackHandler storage = be.getInventory();
        // Pass 0 tops up stacks of the same item and components; pass 1 fills empty slots. For
        // example, with 60 diamonds in slot 5 taking 4 more, 10 diamonds put 4 there and 6 in the
        // first empty slot. If the storage is full, the stack comes back unchanged.
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < storage.getSlots() && !stack.isEmpty(); slot++) {
                ItemStack stored = storage.getStackInSlot(slot);
                if (pass == 0 ? ItemStack.isSameItemSameComponents(stored, stack) : stored.isEmpty()) {
                    stack = storage.insertItem(slot, stack, false);
                }
            }
        }
        return stack;
    }

    private void sortStorage() {
        ItemStackHandler storage = be.getInventory();
        List<ItemStack> stacks = new ArrayList<>();
        for (int slot = 0; slot < storage.getSlots(); slot++) {
            // Empty slots are skipped, so sorting also compacts the storage: the sorted stacks go
            // from slot 0 and the rest is emptied. Partial stacks of the same item are not merged.
            if (!storage.getStackInSlot(slot).isEmpty()) {
                stacks.add(storage.getStackInSlot(slot));
            }
        }
        Comparator<ItemStack> order = switch (sortMode) {
            case NAME -> Comparator.comparing(stack -> stack.getHoverName().getString(), String.CASE_INSENSITIVE_ORDER);
            case COUNT -> Comparator.comparingInt(ItemStack::getCount);
            case MOD -> Comparator.comparing((ItemStack stack) -> id(stack).getNamespace())
                    .thenComparing(stack -> id(stack).getPath());
        };
        // List.sort is stable, so stacks that compare equal keep their slot order. Descending
        // simply reverses the comparator.
        stacks.sort(sortDescending ? order.reversed() : order);
        be.runInventoryBatch(() -> {
            for (int slot = 0; slot < storage.getSlots(); slot++) {
                storage.setStackInSlot(slot, slot < stacks.size() ? stacks.get(slot) : ItemStack.EMPTY);
            }
        });
    }

    private static ResourceLocation id(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    /** Tops each grid slot back up to its count before the craft from matching storage stacks. */
    private void refillGrid(ItemStack[] before) {
        ItemStackHandler storage = be.getInventory();
        for (int i = 0; i < before.length; i++) {
            ItemStack wanted = before[i];
            for (int slot = 0; slot < storage.getSlots(); slot++) {
                ItemStack current = craftSlots.getItem(i);
                // Stops filling a grid slot once it is back to its old count, or when it holds
                // something else, such as a leftover from the recipe. An empty snapshot has count
                // 0, so that slot is skipped at once. Otherwise it keeps scanning: for example, 32
                // wanted with 20 found in one slot goes on for 12 more.
                if (current.getCount() >= wanted.getCount()
                        || !current.isEmpty() && !ItemStack.isSameItemSameComponents(current, wanted)) {
                    break;
                }
                if (ItemStack.isSameItemSameComponents(storage.getStackInSlot(slot), wanted)) {
                    ItemStack taken = storage.extractItem(slot, wanted.getCount() - current.getCount(), false);
                    if (current.isEmpty()) {
                        craftSlots.setItem(i, taken);
                    } else {
                        current.grow(taken.getCount());
                    }
                }
            }
        }
        // Recomputes the result from the refilled grid.
        slotsChanged(craftSlots);
    }

    @Override
    public void slotsChanged(Container container) {
        // Only the server looks up the recipe. The client's result slot is filled by sync, and
        // super then broadcasts the change.
        if (container == craftSlots && !level.isClientSide()) {
            CraftingInput input = craftSlots.asCraftInput();
            resultSlots.setItem(0, level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level)
                    .map(holder -> holder.value().assemble(input, level.registryAccess()))
                    .orElse(ItemStack.EMPTY));
        }
        super.slotsChanged(container);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (!level.isClientSide()) {
            // Returns the grid's items to the player when the menu closes; clearContainer drops
            // whatever has no room.
            clearContainer(player, craftSlots);
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Player slots go into the whole storage, not the current page. The client, lacking the
        // block entity, moves nothing and waits for the server's sync.
        if (index >= PLAYER_START && index < RESULT_SLOT) {
            if (be == null) {
                return ItemStack.EMPTY;
            }
            stack = insertIntoStorage(stack);
        } else if (!moveItemStackTo(stack, PLAYER_START, RESULT_SLOT, true)) {
            return ItemStack.EMPTY;
        }
        if (index == RESULT_SLOT) {
            slot.onQuickCraft(stack, original);
        }
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        // Returning empty when nothing moved ends the caller's repeated quick move. Returning the
        // moved stack lets a result-slot quick craft repeat.
        if (stack.getCount() == original.getCount()) {
            return ItemStack.EMPTY;
        }
        slot.onTake(player, original);
        if (index == RESULT_SLOT) {
            player.drop(stack, false);
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The client menu never closes itself; the server checks that the block entity is still
        // present and that the player is in reach.
        return be == null || Container.stillValidBlockEntity(be, player);
    }

    /**
     * The ordinal is synced as data index 17 and drives the cycle in clickMenuButton, so
     * reordering the constants changes both.
     */
    public enum SortMode {
        NAME("Name"),
        COUNT("Count"),
        MOD("Mod");

        private final String label;

        SortMode(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    }
}
