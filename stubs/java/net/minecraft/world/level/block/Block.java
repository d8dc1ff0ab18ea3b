package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/** Stand-in for Block, which cannot be had here. */
public class Block extends BlockBehaviour implements ItemLike {
  /**
   * One fixed state with no properties, unlike the game's per-property state definition.
   */
  private final BlockState defaultState = new BlockState(this);

  public Block(Properties properties) { super(properties); }
  public BlockState defaultBlockState() { return defaultState; }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.registry(Registries.BLOCK).getKey(this);
    return "block." + id.getNamespace() + "." + id.getPath();
  }

  @Override public Item asItem() { return Item.byBlock(this); }
}
