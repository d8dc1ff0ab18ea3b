package mezz.jei.api.gui.ingredient;

import java.util.*;

import mezz.jei.api.gui.builder.*;

import net.minecraft.world.item.*;

/** Stand-in for ICraftingGridHelper, which cannot be had here. */
public interface ICraftingGridHelper {
  void createAndSetInputs(IRecipeLayoutBuilder builder, List<List<ItemStack>> inputs, int width, int height);

  void createAndSetOutputs(IRecipeLayoutBuilder builder, List<ItemStack> outputs);
}
