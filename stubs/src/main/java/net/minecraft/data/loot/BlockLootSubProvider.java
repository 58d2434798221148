// Stand-in for Minecraft's BlockLootSubProvider: one loot table per known block, with the usual drop shapes.
package net.minecraft.data.loot;

import static net.minecraft.data.DataProvider.*;

import java.util.*;
import java.util.function.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    protected final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    // Blocks here need no feature flag, so every block is enabled whatever the flags.
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures) { this.explosionResistant = explosionResistant; }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getKeys().stream().map(ForgeRegistries.BLOCKS::getValue)::iterator; }

    protected LootItem.Builder m_246108_(ItemLike item, LootItem.Builder builder) {
        return explosionResistant.contains(item.m_5456_()) ? builder : builder.m_79078_(() -> obj("function", "minecraft:explosion_decay"));
    }

    // With silk touch the block drops itself, otherwise the given entry.
    protected LootTable.Builder m_247502_(Block block, LootItem.Builder otherwise) {
        JsonObject self = LootItem.m_79579_(block).toJson();
        self.add("conditions", arr(obj("condition", "minecraft:match_tool", "predicate",
                obj("enchantments", arr(obj("enchantment", "minecraft:silk_touch", "levels", obj("min", 1)))))));
        return LootTable.lootTable().withPool(obj("type", "minecraft:alternatives", "children", arr(self, otherwise.toJson())));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { map.put(lootTable(block), factory.apply(block)); }

    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Every known block must have a table here, unlike Minecraft, which skips blocks that have
        // no loot table and reads each block's own table id.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(lootTable(block));
            if (table == null) throw new IllegalStateException("Missing loottable '" + lootTable(block) + "'");
            output.accept(lootTable(block), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.getNamespace(), "blocks/" + id.m_135815_());
    }
}
