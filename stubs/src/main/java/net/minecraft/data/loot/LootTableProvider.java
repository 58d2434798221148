// Stand-in for Minecraft's LootTableProvider: writes the loot tables of its sub-providers as JSON.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        subProviders.forEach(entry -> entry.provider().get().generate((id, table) -> {
            if (tables.put(id, table.toJson(entry.paramSet(), id)) != null) throw new IllegalStateException("Duplicate loot table " + id);
        }));
        // This stub only checks that all required ids are present, unlike Minecraft, which also
        // validates each table's contents and reports each missing table by name.
        if (!tables.keySet().containsAll(requiredTables)) throw new IllegalStateException("Missing built-in tables among " + requiredTables);
        tables.forEach((id, json) -> DataProvider.saveStable(json, output.json(PackType.SERVER_DATA, "loot_tables", id)));
    }

    @Override public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, ResourceLocation paramSet) {}
}
