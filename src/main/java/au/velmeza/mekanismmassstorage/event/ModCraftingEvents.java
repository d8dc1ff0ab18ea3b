/*
 * Makes crafting a mass storage item take larger stacks from the crafting grid than the recipe's
 * one item per slot. On the server, onItemCrafted matches the output against four tiers, picks
 * that tier's per-slot count table, and removes the surplus from each non-empty grid slot. When
 * the config allows, it then plays a beacon sound whose pitch is lower for higher tiers.
 */
package au.velmeza.mekanismmassstorage.event;

import au.velmeza.mekanismmassstorage.config.MassStorageConfig;
import au.velmeza.mekanismmassstorage.registry.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class ModCraftingEvents {
  /**
   * Each array holds nine required counts, one per grid slot from index 0 to 8.
   */
  private static final int[] BASIC_COUNTS = {1, 32, 1, 64, 64, 64, 1, 32, 1};
  private static final int[] ADVANCED_COUNTS = {1, 32, 1, 64, 64, 64, 32, 32, 32};
  private static final int[] ELITE_COUNTS = {1, 32, 1, 64, 64, 64, 32, 32, 32};
  private static final int[] ULTIMATE_COUNTS = {1, 64, 1, 64, 64, 64, 1, 64, 1};

  private ModCraftingEvents() {
  }

  public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
    // Grid edits and the sound happen only on the server side.
    if (event.getEntity().level().isClientSide()) {
      return;
    }
    ItemStack output = event.getCrafting();
    int[] counts = null;
    if (output.is(ModItems.BASIC_MASS_STORAGE.get())) counts = BASIC_COUNTS;
    else if (output.is(ModItems.ADVANCED_MASS_STORAGE.get())) counts = ADVANCED_COUNTS;
    else if (output.is(ModItems.ELITE_MASS_STORAGE.get())) counts = ELITE_COUNTS;
    else if (output.is(ModItems.ULTIMATE_MASS_STORAGE.get())) counts = ULTIMATE_COUNTS;
    if (counts == null) {
      return;
    }

    Container grid = event.getInventory();
    // Grids with fewer than nine slots are skipped, because the loop reads slots 0 to 8.
    if (grid.getContainerSize() < 9) {
      return;
    }
    // The crafting grid already consumes one item per slot; remove the rest of each counted stack.
    for (int slot = 0; slot < 9; slot++) {
      // A slot counted 32 gives an extra of 31, so 31 more items are removed; a count of 1 gives 0
      // and leaves the slot alone.
      int extra = counts[slot] - 1;
      if (extra > 0 && !grid.getItem(slot).isEmpty()) {
        grid.removeItem(slot, extra);
      }
    }
    if (MassStorageConfig.machineSounds()) {
      // Only a basic output reaches the last branch here, so it gets the highest pitch of 1.10.
      float pitch = output.is(ModItems.ULTIMATE_MASS_STORAGE.get()) ? 0.65F
          : output.is(ModItems.ELITE_MASS_STORAGE.get()) ? 0.80F
          : output.is(ModItems.ADVANCED_MASS_STORAGE.get()) ? 0.95F : 1.10F;
      event.getEntity().level().playSound(null, event.getEntity().blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 0.45F, pitch);
    }
  }
}
