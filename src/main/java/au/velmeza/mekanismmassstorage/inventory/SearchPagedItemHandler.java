package au.velmeza.mekanismmassstorage.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.IntSupplier;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/** Paged view over a backing handler, filtered by a search query. The list of matching slots is cached. */
public final class SearchPagedItemHandler implements IItemHandlerModifiable {
  private final IItemHandlerModifiable backing;
  private final IntSupplier pageSupplier;
  private final int pageSize;
  private final Supplier<String> querySupplier;
  private final IntSupplier revisionSupplier;
  private final LongSupplier gameTimeSupplier;
  private String cachedQuery = "";
  private int cachedRevision = Integer.MIN_VALUE;
  private long lastRebuildTick = Long.MIN_VALUE;
  private final List<Integer> matches = new ArrayList<>();

  public SearchPagedItemHandler(IItemHandlerModifiable backing, IntSupplier pageSupplier, int pageSize,
                                Supplier<String> querySupplier, IntSupplier revisionSupplier,
                                LongSupplier gameTimeSupplier) {
    this.backing = backing;
    this.pageSupplier = pageSupplier;
    this.pageSize = pageSize;
    this.querySupplier = querySupplier;
    this.revisionSupplier = revisionSupplier;
    this.gameTimeSupplier = gameTimeSupplier;
  }

  public void invalidate() {
    cachedRevision = Integer.MIN_VALUE;
    cachedQuery = "\u0000";
  }

  /** Number of backing slots matching the current query; all backing slots when the query is empty. */
  public int getResultCount() {
    String query = normalizedQuery();
    if (query.isEmpty()) {
      return backing.getSlots();
    }
    rebuildIfNeeded(query, false);
    return matches.size();
  }

  private String normalizedQuery() {
    String query = querySupplier.get();
    return query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
  }

  private void rebuildIfNeeded(String query, boolean force) {
    int revision = revisionSupplier.getAsInt();
    long tick = gameTimeSupplier.getAsLong();
    boolean queryChanged = !query.equals(cachedQuery);
    boolean revisionChanged = revision != cachedRevision;
    // Content changes rebuild at most once every 5 ticks; query changes rebuild immediately.
    if (!force && !queryChanged && (!revisionChanged || tick - lastRebuildTick < 5L)) {
      return;
    }
    matches.clear();
    for (int i = 0; i < backing.getSlots(); i++) {
      ItemStack stack = backing.getStackInSlot(i);
      if (!stack.isEmpty() && matches(stack, query)) {
        matches.add(i);
      }
    }
    cachedQuery = query;
    cachedRevision = revision;
    lastRebuildTick = tick;
  }

  private static boolean matches(ItemStack stack, String query) {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
    String idText = id.toString().toLowerCase(Locale.ROOT);
    String namespace = id.getNamespace().toLowerCase(Locale.ROOT);
    String name = stack.getHoverName().getString().toLowerCase(Locale.ROOT);
    for (String token : query.split("\\s+")) {
      if (token.isBlank()) {
        continue;
      }
      if (token.startsWith("@")) {
        String mod = token.substring(1);
        if (!namespace.contains(mod)) {
          return false;
        }
      } else if (!name.contains(token) && !idText.contains(token)) {
        return false;
      }
    }
    return true;
  }

  private int backingSlot(int visibleSlot) {
    if (visibleSlot < 0 || visibleSlot >= pageSize) {
      throw new IndexOutOfBoundsException("Visible slot " + visibleSlot);
    }
    String query = normalizedQuery();
    int logical = Math.max(0, pageSupplier.getAsInt()) * pageSize + visibleSlot;
    if (query.isEmpty()) {
      return logical < backing.getSlots() ? logical : -1;
    }
    rebuildIfNeeded(query, false);
    return logical < matches.size() ? matches.get(logical) : -1;
  }

  @Override public int getSlots() { return pageSize; }
  @Override public ItemStack getStackInSlot(int slot) {
    int backingSlot = backingSlot(slot);
    return backingSlot < 0 ? ItemStack.EMPTY : backing.getStackInSlot(backingSlot);
  }
  @Override public void setStackInSlot(int slot, ItemStack stack) {
    int backingSlot = backingSlot(slot);
    if (backingSlot >= 0) backing.setStackInSlot(backingSlot, stack);
  }
  @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    int backingSlot = backingSlot(slot);
    return backingSlot < 0 ? stack : backing.insertItem(backingSlot, stack, simulate);
  }
  @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
    int backingSlot = backingSlot(slot);
    return backingSlot < 0 ? ItemStack.EMPTY : backing.extractItem(backingSlot, amount, simulate);
  }
  @Override public int getSlotLimit(int slot) {
    int backingSlot = backingSlot(slot);
    return backingSlot < 0 ? 64 : backing.getSlotLimit(backingSlot);
  }
  @Override public boolean isItemValid(int slot, ItemStack stack) {
    int backingSlot = backingSlot(slot);
    return backingSlot >= 0 && backing.isItemValid(backingSlot, stack);
  }
}
