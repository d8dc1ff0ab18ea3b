/*
 * Defines a NeoForge custom crafting ingredient that matches one item only at one exact stack
 * size. Data and network forms both carry it as a single item stack under a "stack" field, and the
 * network codec reuses the map codec with registry access. Construction clamps the count to at
 * least 1, and test, getItems, equals and hashCode all work from the same item and count pair.
 */
package au.velmeza.mekanismmassstorage.recipe;

import au.velmeza.mekanismmassstorage.registry.ModIngredients;

import com.mojang.serialization.MapCodec;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;

public final class CountedIngredient implements ICustomIngredient {
    /**
     * Decoding splits a stack into item and count and encoding rebuilds a stack from them, so the
     * stored stack size is the required count.
     */
    public static final MapCodec<CountedIngredient> CODEC = ItemStack.CODEC.xmap(
            CountedIngredient::fromStack,
            CountedIngredient::displayStack).fieldOf("stack");

    public static final StreamCodec<RegistryFriendlyByteBuf, CountedIngredient> STREAM_CODEC =
            ByteBufCodecs.fromCodecWithRegistries(CODEC.codec());

    private final Item item;
    private final int count;

    public CountedIngredient(Item item, int count) {
        this.item = item;
        // The clamp keeps test from asking for a stack of size zero or less; for example, a count
        // of 0 becomes 1.
        this.count = Math.max(1, count);
    }

    private static CountedIngredient fromStack(ItemStack stack) {
        return new CountedIngredient(stack.getItem(), Math.max(1, stack.getCount()));
    }

    public Item item() {
        return item;
    }

    public int count() {
        return count;
    }

    public ItemStack displayStack() {
        return new ItemStack(item, count);
    }

    @Override
    public boolean test(ItemStack stack) {
        // The count must be equal, not merely enough, so an ingredient of 32 steel casings rejects
        // both 31 and 33.
        return stack.is(item) && stack.getCount() == count;
    }

    @Override
    public Stream<ItemStack> getItems() {
        return Stream.of(displayStack());
    }

    @Override
    public boolean isSimple() {
        // False here because test looks at stack size as well as the item, so matching by item
        // alone would accept wrong counts.
        return false;
    }

    @Override
    public IngredientType<?> getType() {
        return ModIngredients.COUNTED.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Items are compared by reference, since each registered Item is a single shared instance.
        return obj instanceof CountedIngredient other
                && item == other.item
                && count == other.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, count);
    }
}
