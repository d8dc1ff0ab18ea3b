package net.minecraft.world.item;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

/** Stand-in for ItemStack, which cannot be had here. */
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  public static final Codec<ItemStack> CODEC = new Codec<>(stack -> stack.save(RegistryAccess.EMPTY, new CompoundTag()),
      tag -> parseOptional(RegistryAccess.EMPTY, (CompoundTag) tag));

  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item.asItem();
    this.count = count;
  }

  public boolean isEmpty() { return this == EMPTY || item == Items.AIR || count <= 0; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean is(Item other) { return getItem() == other; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void grow(int amount) { setCount(count + amount); }
  public void shrink(int amount) { grow(-amount); }
  /**
   * Reads only the item's default, unlike Minecraft, where a max stack size component on the stack
   * can change it.
   */
  public int getMaxStackSize() { return item.getDefaultMaxStackSize(); }

  public ItemStack split(int amount) {
    int taken = Math.min(amount, getCount());
    ItemStack part = copyWithCount(taken);
    shrink(taken);
    return part;
  }

  public ItemStack copy() { return copyWithCount(getCount()); }

  public ItemStack copyWithCount(int count) {
    if (isEmpty()) { return EMPTY; }
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }

  @SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

  public <T> void set(DataComponentType<T> type, T value) {
    if (value == null) {
      components.remove(type);
    } else {
      components.put(type, value);
    }
  }

  public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
  public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
    return isSameItem(a, b) && (a.isEmpty() || a.components.equals(b.components));
  }

  /**
   * Writes only the block entity data component, unlike Minecraft, which saves every component the
   * stack has changed.
   */
  public CompoundTag save(HolderLookup.Provider registries, CompoundTag tag) {
    tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
    tag.putInt("count", count);
    CustomData data = get(DataComponents.BLOCK_ENTITY_DATA);
    if (data != null) { tag.put(DataComponents.BLOCK_ENTITY_DATA.name(), data.copyTag()); }
    return tag;
  }

  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
    ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
    if (tag.contains(DataComponents.BLOCK_ENTITY_DATA.name())) {
      stack.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(tag.getCompound(DataComponents.BLOCK_ENTITY_DATA.name())));
    }
    return stack.isEmpty() ? EMPTY : stack;
  }
}
