package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's Block, which cannot be had here. */
public class Block extends BlockBehaviour implements ItemLike {
  private final BlockState defaultState = new BlockState(this);

  public Block(Properties properties) { super(properties); }

  public BlockState defaultBlockState() { return defaultState; }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.registry(Registries.BLOCK).getKey(this);
    return "block." + id.getNamespace() + "." + id.getPath();
  }

  @Override
  public Item asItem() { return Item.byBlock(this); }
}
