package net.rennenex.icenfirefactionsweapons.loot;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds a fixed stack of one item to the loot of every table its conditions match.
 */
public class AddItemModifiers extends LootModifier {
    // Memoized so the registered codec stays the same instance the registry looks up by.
    public static final Supplier<Codec<AddItemModifiers>> CODEC = Suppliers.memoize(()
            -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
            .and(Codec.INT.fieldOf("count").forGetter(m -> m.count))
            .apply(inst, AddItemModifiers::new)));

    /**
     * Read and written as "item" by registry name, so the item must be registered when the
     * modifier JSON is loaded.
     */
    private final Item item;
    /**
     * Goes into a single stack, so a count above the item's stack limit is not split here.
     */
    private final int count;

    public AddItemModifiers(LootItemCondition[] conditionsIn, Item item, int count) {
        super(conditionsIn);
        this.item = item;
        this.count = count;
    }

    /**
     * Runs only after all conditions pass. It appends to the incoming loot and returns the same
     * list, so earlier entries stay as they are.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // One stack holding the whole count.
        generatedLoot.add(new ItemStack(this.item, this.count));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Must return the same memoized codec that was registered for this modifier type.
        return CODEC.get();
    }
}
