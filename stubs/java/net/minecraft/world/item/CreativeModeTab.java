package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's CreativeModeTab, which cannot be had here. */
public final class CreativeModeTab {
  private final Component title;
  private final Supplier<ItemStack> icon;
  private final DisplayItemsGenerator generator;

  private CreativeModeTab(Builder builder) {
    this.title = builder.title;
    this.icon = builder.icon;
    this.generator = builder.generator;
  }

  public static Builder builder() { return new Builder(); }

  public Component getDisplayName() { return title; }

  public ItemStack getIconItem() { return icon.get(); }

  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
    return items;
  }

  public static final class Builder {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;

    public Builder title(Component title) {
      this.title = title;
      return this;
    }

    public Builder icon(Supplier<ItemStack> icon) {
      this.icon = icon;
      return this;
    }

    public Builder displayItems(DisplayItemsGenerator generator) {
      this.generator = generator;
      return this;
    }

    public CreativeModeTab build() { return new CreativeModeTab(this); }
  }

  public record ItemDisplayParameters() {
  }

  public interface Output {
    void accept(ItemLike item);
  }

  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }
}
