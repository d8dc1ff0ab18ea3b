package net.minecraft.world.item;

/** Stand-in for TooltipFlag, which cannot be had here. */
public interface TooltipFlag {
  TooltipFlag NORMAL = new TooltipFlag() {
  };
}
