/*
 * Loads the mod and checks that each tier's block and item are registered, that tiers appear in
 * tab order, and that the JEI recipe grids match. It also checks the counted ingredient type and
 * the config screen factory.
 */
package au.velmeza.mekanismmassstorage;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import au.velmeza.mekanismmassstorage.registry.*;
import example.ExampleHost;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class LoadTest extends TestGames {
    @Test
    void registersAll() throws Exception {
        var mod = load().container();
        var jei = "";
        for (var t : StorageTier.values()) {
            var id = ResourceLocation.parse("mekanism_mass_storage:" + t.blockId());
            var item = (BlockItem) ITEM.get(id);
            assertSame(item.getBlock(), registry(Registries.BLOCK).get(id));
            assertSame(item, ModCreativeTabs.MAIN.get().getDisplayItems().get(t.ordinal()).getItem());
            var grid = ExampleHost.JEI_GRIDS.get(id);
            assertSame(item, grid.outputs.get(0).getItem());
            // count + item id initials per input
            jei += grid.inputs.stream().flatMap(l -> l.stream()).map(s -> s.getCount() + ITEM.getKey(s.getItem()).getPath()
                    .replaceAll("(.).*_(.).*", "$1$2")).toList();
        }
        // Four grids in tier order. Each higher tier's recipe puts the previous tier's unit (bu,
        // au, eu) in its corners.
        assertEquals("[1ns, 32sc, 1ns, 64diamond, 64chest, 64diamond, 1ns, 32sc, 1ns][1bu, 32ar, 1bu, 64ac, 64sc, 64ac, 32ai, 32ar, 32ai]"
                + "[1au, 32aa, 1au, 64ec, 64sc, 64ec, 32ar, 32aa, 32ar][1eu, 64aa, 1eu, 64uc, 64ns, 64uc, 1eu, 64aa, 1eu]", jei);
        assertNotNull(registry(NeoForgeRegistries.Keys.INGREDIENT_TYPES).get(ResourceLocation.parse("mekanism_mass_storage:counted")));
        assertInstanceOf(ConfigurationScreen.class, mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null));
    }
}
