/*
 * Boots the mod for tests without a running game. The first call registers plain mekanism items,
 * builds the mod and client classes, posts registration events, reads recipe files and runs the
 * JEI plugin's crafting extensions. Later calls only reload configs. Each call returns a new
 * server level, server player and client player.
 */
package example;

import au.velmeza.mekanismmassstorage.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import javax.imageio.*;

import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.category.extensions.vanilla.crafting.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

/** Stand-in for the game and NeoForge loading the mod, which cannot be had here; tests reuse its load method. */
public final class ExampleHost {
    public static final List<String> MEKANISM_ITEMS = List.of("steel_casing", "alloy_infused", "alloy_reinforced", "alloy_atomic",
            "advanced_control_circuit", "elite_control_circuit", "ultimate_control_circuit", "configurator");
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.BLOCK, Registries.ITEM,
            NeoForgeRegistries.Keys.INGREDIENT_TYPES, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.RECIPE_SERIALIZER,
            Registries.CREATIVE_MODE_TAB);
    public static final Map<ResourceLocation, JeiGrid> JEI_GRIDS = new HashMap<>();
    private static final String JEI_PLUGIN = "au.velmeza.mekanismmassstorage.client.jei.MekanismMassStorageJeiPlugin";
    private static ModContainer container;
    private static final RecipeManager RECIPES = new RecipeManager();

    public record Game(Level level, Player player, Player clientPlayer, ModContainer container) {
    }

    /** Loads the mod once and its configs from the folder each time; gives a new level and a player with a client attached. */
    public static synchronized Game load(Path configDir) throws Exception {
        boolean first = container == null;
        if (first) {
            String modId;
            try (InputStream in = ExampleHost.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
                modId = new TomlParser().parse(in).<List<Config>>get("mods").get(0).get("modId");
            }
            Language.load(modId);
            for (String id : MEKANISM_ITEMS) {
                BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("mekanism", id),
                        new Item(new Item.Properties().stacksTo(id.equals("configurator") ? 1 : 64)));
            }
            IEventBus modBus = BusBuilder.builder().build();
            container = new ModContainer(modId);
            new MekanismMassStorage(modBus, container);
            new MekanismMassStorageClient(container);
            var bus = MekanismMassStorageClient.class.getAnnotation(EventBusSubscriber.class).bus();
            (bus == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(MekanismMassStorageClient.class);
            loadConfigs(configDir);
            REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
            modBus.post(new RegisterCapabilitiesEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new RegisterMenuScreensEvent());
            loadRecipes();
            runJei();
        } else {
            loadConfigs(configDir);
        }
        Level level = new Level(false, RECIPES);
        Player player = new Player(level);
        Player clientPlayer = new Player(new Level(true, RECIPES));
        new Minecraft(clientPlayer, new MultiPlayerGameMode(player));
        return new Game(level, player, clientPlayer, container);
    }

    private static void loadConfigs(Path configDir) {
        for (ModConfig config : container.getConfigs()) {
            Path file = configDir.resolve(config.getFileName());
            config.getSpec().load(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
        }
    }

    private static void loadRecipes() throws IOException, URISyntaxException {
        for (URL url : Collections.list(ExampleHost.class.getClassLoader().getResources("data"))) {
            Path data = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("recipe")).toList()) {
                    // Unlike the game, which decodes each recipe file in full with its
                    // serializer's codec, this reads only type and category and treats every
                    // serializer as a SimpleCraftingRecipeSerializer, so ingredients and results
                    // in the file are ignored.
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    var serializer = (SimpleCraftingRecipeSerializer<?>) BuiltInRegistries.registry(Registries.RECIPE_SERIALIZER)
                            .get(ResourceLocation.parse(json.get("type").getAsString()));
                    String name = file.getFileName().toString().replace(".json", "");
                    CraftingBookCategory category = CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT));
                    RECIPES.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(data.relativize(file).getName(0).toString(), name),
                            serializer.create(category)));
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void runJei() throws ReflectiveOperationException {
        Class<?> pluginClass = Class.forName(JEI_PLUGIN);
        if (!pluginClass.isAnnotationPresent(JeiPlugin.class)) {
            return;
        }
        Map<Class<?>, ICraftingCategoryExtension<?>> extensions = new HashMap<>();
        ((IModPlugin) pluginClass.getDeclaredConstructor().newInstance()).registerVanillaCategoryExtensions(
                () -> extensions::put);
        for (RecipeHolder<CraftingRecipe> recipe : RECIPES.getAllRecipesFor(RecipeType.CRAFTING)) {
            extensions.forEach((recipeClass, extension) -> {
                if (recipeClass.isInstance(recipe.value())) {
                    JeiGrid grid = new JeiGrid();
                    ((ICraftingCategoryExtension) extension).setRecipe(recipe, new IRecipeLayoutBuilder() { }, grid, null);
                    JEI_GRIDS.put(recipe.id(), grid);
                }
            });
        }
    }

    /** Uses the player's main-hand item on a block face as the game does: the item first, then the block on its own. */
    public static void use(Player player, BlockPos pos, Direction face) {
        // Unlike the game, this does not skip the block's use when the player sneaks holding an
        // item, and never goes on to the item's own useOn.
        BlockState state = player.level().getBlockState(pos);
        BlockHitResult hit = new BlockHitResult(face, pos);
        if (state.useItemOn(player.getMainHandItem(), player.level(), player, InteractionHand.MAIN_HAND, hit)
                == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
            state.useWithoutItem(player.level(), player, hit);
        }
    }

    /** JEI's grid helper: keeps what it is given. */
    public static final class JeiGrid implements ICraftingGridHelper {
        public List<List<ItemStack>> inputs;
        public List<ItemStack> outputs;

        @Override public void createAndSetInputs(IRecipeLayoutBuilder builder, List<List<ItemStack>> inputs, int w, int h) { this.inputs = inputs; }
        @Override public void createAndSetOutputs(IRecipeLayoutBuilder builder, List<ItemStack> outputs) { this.outputs = outputs; }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        Game game = load(Path.of("run", "config"));
        REGISTRIES.forEach(key -> System.out.println(key.location() + ": " + BuiltInRegistries.registry((ResourceKey) key).keySet()));
        System.out.println("recipes shown in JEI: " + JEI_GRIDS.keySet());
        BlockPos pos = new BlockPos(0, 1, 2);
        ItemStack unit = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(container.getModId(),
                "basic_mass_storage_unit")));
        ((BlockItem) unit.getItem()).place(game.level(), pos, unit);
        use(game.player(), pos, Direction.NORTH);
        Minecraft client = Minecraft.getInstance();
        GuiGraphics graphics = new GuiGraphics(client.screen.width, client.screen.height);
        client.screen.render(graphics, 0, 0, 0);
        Path png = Path.of("run", "screen.png");
        Files.createDirectories(png.getParent());
        ImageIO.write(graphics.image(), "png", png.toFile());
        System.out.println("opened " + game.player().containerMenu.getClass().getSimpleName() + ", client screen "
                + client.screen.getClass().getSimpleName() + " saved to " + png + ": " + graphics.drawnText);
    }
}
