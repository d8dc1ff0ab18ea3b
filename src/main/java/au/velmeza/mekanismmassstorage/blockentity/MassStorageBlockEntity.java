/*
 * Server-side storage unit holding a tier-sized item inventory, an energy buffer and a side mode
 * for each face. Every face gets an item and an energy wrapper that reads that face's current mode
 * on each call. Inventory edits raise a revision counter, and runInventoryBatch folds many edits
 * into one increment. A ContainerData view packs energy, slot count, transfer rate and side modes
 * into 16-bit values for the open menu. NBT save and load persist the inventory, stored energy and
 * side modes.
 */
package au.velmeza.mekanismmassstorage.blockentity;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.block.MassStorageBlock;
import au.velmeza.mekanismmassstorage.config.MassStorageConfig;
import au.velmeza.mekanismmassstorage.energy.MachineEnergyStorage;
import au.velmeza.mekanismmassstorage.energy.SidedEnergyStorage;
import au.velmeza.mekanismmassstorage.inventory.SidedItemHandler;
import au.velmeza.mekanismmassstorage.io.SideMode;
import au.velmeza.mekanismmassstorage.menu.MassStorageMenu;
import au.velmeza.mekanismmassstorage.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public final class MassStorageBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Indices 0 to 6 carry energy, capacity, slot count and transfer; the six side modes follow at
     * 7 to 12, giving 13 entries.
     */
    private static final int DATA_BASE_COUNT = 7;
    private static final int SIDE_DATA_START = DATA_BASE_COUNT;

    private final StorageTier tier;
    private final ItemStackHandler inventory;
    private final MachineEnergyStorage energy;
    private final int energyTransfer;
    private final IItemHandler automationInventory;
    /**
     * All three arrays are indexed by Direction.ordinal(), one entry per face.
     */
    private final SideMode[] sideModes = new SideMode[Direction.values().length];
    private final IItemHandler[] sidedItemHandlers = new IItemHandler[Direction.values().length];
    private final IEnergyStorage[] sidedEnergyHandlers = new IEnergyStorage[Direction.values().length];
    /**
     * Increases once per committed inventory change, so a caller holding an older value can tell
     * the contents differ.
     */
    private int inventoryRevision;
    /**
     * Nesting depth of runInventoryBatch; while above zero, changes only set
     * inventoryBatchChanged.
     */
    private int inventoryBatchDepth;
    private boolean inventoryBatchChanged;
    // Menu data is synced as 16-bit values, so larger ints are split into low and high halves.
    private final ContainerData menuData = new ContainerData() {
        @Override
        public int get(int index) {
            // Side mode indices return the mode's ordinal, checked before the switch so 7 to 12
            // never reach the default of 0.
            if (index >= SIDE_DATA_START && index < SIDE_DATA_START + Direction.values().length) {
                return sideModes[index - SIDE_DATA_START].ordinal();
            }
            return switch (index) {
                // Example: 4,000,000 energy is 0x3D0900, sent as low 2304 and high 61; 61 * 65536
                // + 2304 restores it.
                case 0 -> low16(energy.getEnergyStored());
                case 1 -> high16(energy.getEnergyStored());
                case 2 -> low16(energy.getMaxEnergyStored());
                case 3 -> high16(energy.getMaxEnergyStored());
                // The largest slot count, 19200, fits in 16 bits, so it is sent unsplit.
                case 4 -> tier.slots();
                case 5 -> low16(energyTransfer);
                case 6 -> high16(energyTransfer);
                default -> 0;
            };
        }

        // Writes are ignored; every value is read live from the block entity.
        @Override
        public void set(int index, int value) {
        }

        @Override
        public int getCount() {
            return SIDE_DATA_START + Direction.values().length;
        }
    };

    public MassStorageBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MASS_STORAGE.get(), pos, state);
        // A block that is not a MassStorageBlock falls back to BASIC, so a tier is always set.
        this.tier = state.getBlock() instanceof MassStorageBlock storageBlock ? storageBlock.tier() : StorageTier.BASIC;
        for (int i = 0; i < sideModes.length; i++) {
            this.sideModes[i] = SideMode.ALL;
        }
        this.inventory = new ItemStackHandler(tier.slots()) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                // Rejects items that place a mass storage block, so units cannot be stored inside
                // one another.
                return !(stack.getItem() instanceof BlockItem blockItem && blockItem.getBlock() instanceof MassStorageBlock);
            }

            @Override
            protected void onContentsChanged(int slot) {
                // Inside a batch only the flag is set; the revision bump and setChanged are
                // deferred to the batch's end.
                if (inventoryBatchDepth > 0) {
                    inventoryBatchChanged = true;
                    return;
                }
                inventoryRevision++;
                setChanged();
            }
        };
        // Capacity and transfer come from config per tier; the transfer value is passed for both
        // rate arguments and also published at menu indices 5 and 6.
        int configuredCapacity = MassStorageConfig.energyCapacity(tier);
        this.energyTransfer = MassStorageConfig.energyTransfer(tier);
        this.energy = new MachineEnergyStorage(configuredCapacity, energyTransfer, energyTransfer, this::setChanged);
        this.automationInventory = inventory;
        for (Direction direction : Direction.values()) {
            int index = direction.ordinal();
            // The lambda reads the array on each call rather than copying the mode, so setSideMode
            // takes effect without rebuilding wrappers.
            this.sidedItemHandlers[index] = new SidedItemHandler(automationInventory, () -> sideModes[index]);
            this.sidedEnergyHandlers[index] = new SidedEnergyStorage(energy, () -> sideModes[index]);
        }
    }

    private static int low16(int value) {
        return value & 0xFFFF;
    }

    private static int high16(int value) {
        // The unsigned shift keeps sign bits out, so each half lies between 0 and 65535.
        return value >>> 16 & 0xFFFF;
    }

    public StorageTier getTier() {
        return tier;
    }

    public ItemStackHandler getInventory() {
        return inventory;
    }

    public int getInventoryRevision() {
        return inventoryRevision;
    }

    /**
     * Only the outermost call commits: if the action changed any slot, the revision rises by one
     * and setChanged runs once, so moving 50 stacks in one batch counts as one change. The finally
     * block restores the depth even when the action throws; otherwise later edits would keep being
     * deferred.
     */
    public void runInventoryBatch(Runnable action) {
        inventoryBatchDepth++;
        try {
            action.run();
        } finally {
            inventoryBatchDepth--;
            if (inventoryBatchDepth == 0 && inventoryBatchChanged) {
                inventoryBatchChanged = false;
                inventoryRevision++;
                setChanged();
            }
        }
    }

    public IItemHandler getAutomationInventory(@Nullable Direction side) {
        return side == null ? automationInventory : sidedItemHandlers[side.ordinal()];
    }

    public IEnergyStorage getEnergyStorage(@Nullable Direction side) {
        return side == null ? energy : sidedEnergyHandlers[side.ordinal()];
    }

    public SideMode getSideMode(Direction side) {
        return sideModes[side.ordinal()];
    }

    /**
     * Both cycle methods go through setSideMode, so the new mode is also marked for saving.
     */
    public void cycleSideMode(Direction side) {
        setSideMode(side, sideModes[side.ordinal()].next());
    }

    public void cycleSideModeBackwards(Direction side) {
        setSideMode(side, sideModes[side.ordinal()].previous());
    }

    /**
     * setChanged marks the block entity dirty so the new mode is written under Sides on the next
     * save.
     */
    public void setSideMode(Direction side, SideMode mode) {
        sideModes[side.ordinal()] = mode;
        setChanged();
    }

    public ContainerData getMenuData() {
        return menuData;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(tier.translationKey());
    }

    @Override
    @Nullable
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new MassStorageMenu(containerId, playerInventory, this);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Side modes are stored as ordinals keyed by direction name, such as north or up.
        tag.put("Inventory", inventory.serializeNBT(registries));
        tag.putInt("Energy", energy.getEnergyStored());
        CompoundTag sides = new CompoundTag();
        for (Direction direction : Direction.values()) {
            sides.putInt(direction.getName(), getSideMode(direction).ordinal());
        }
        tag.put("Sides", sides);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Each key is optional; a missing key leaves the constructor default, such as side mode
        // ALL.
        if (tag.contains("Inventory")) {
            inventory.deserializeNBT(registries, tag.getCompound("Inventory"));
        }
        if (tag.contains("Energy")) {
            energy.setStoredEnergy(tag.getInt("Energy"));
        }
        if (tag.contains("Sides")) {
            CompoundTag sides = tag.getCompound("Sides");
            for (Direction direction : Direction.values()) {
                if (sides.contains(direction.getName())) {
                    // The saved int is turned back into a mode through SideMode.fromOrdinal.
                    sideModes[direction.ordinal()] = SideMode.fromOrdinal(sides.getInt(direction.getName()));
                }
            }
        }
        // Loaded contents replace the old ones, so the revision is raised to make holders of the
        // previous value see a change.
        inventoryRevision++;
    }
}
