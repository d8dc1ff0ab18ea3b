package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

/** Stand-in for Item, which cannot be had here. */
public class Item implements ItemLike {
  static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;

  public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
  public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
  @Override public Item asItem() { return this; }
  public int getDefaultMaxStackSize() { return maxStackSize; }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }

  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
  public boolean canFitInsideContainerItems() { return true; }
  public boolean isBarVisible(ItemStack stack) { return false; }
  /**
   * Bar width and colour are fixed in this stub, unlike Minecraft, which works them out from the
   * stack's damage.
   */
  public int getBarWidth(ItemStack stack) { return 13; }
  public int getBarColor(ItemStack stack) { return 0xFFFFFF; }

  public static class Properties {
    private int maxStackSize = 64;

    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
  }

  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {
    };
  }
}
