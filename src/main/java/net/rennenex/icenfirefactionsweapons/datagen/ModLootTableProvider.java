package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.List;
import java.util.Set;

import net.rennenex.icenfirefactionsweapons.datagen.loot.ModBlockLootTables;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Bundles the mod's block loot tables into one loot table provider.
 */
public class ModLootTableProvider {
    /**
     * Each block table comes from ModBlockLootTables under the block loot parameter set, so only
     * block-context functions and conditions apply.
     */
    public static LootTableProvider create(PackOutput output) {
        // No tables are required, so only the block tables below are written.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK)));
    }
}
