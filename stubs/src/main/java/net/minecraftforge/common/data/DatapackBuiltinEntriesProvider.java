// Stand-in for Forge's DatapackBuiltinEntriesProvider: writes the data-driven registry entries of the given mods.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    // data/<ns>/<registry>/<path>.json; a registry outside minecraft gets its namespace as a folder (forge/biome_modifier).
    @Override
    public void run() {
        // Blocks on the lookup with join; Forge's provider chains on it and returns a future.
        builder.build(registries.join()).forEach((registry, entries) -> {
            ResourceLocation r = registry.m_135782_();
            String folder = r.getNamespace().equals("minecraft") ? r.m_135815_() : r.getNamespace() + "/" + r.m_135815_();
            entries.forEach((key, holder) -> {
                if (modIds.contains(key.m_135782_().getNamespace())) DataProvider.saveStable(encode(holder.value()), output.json(PackType.SERVER_DATA, folder, key.m_135782_()));
            });
        });
    }

    /**
     * Handles only these three value types; Forge's encodes each registry's entries with that
     * registry's codec.
     */
    private static JsonObject encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature) return feature.toJson();
        if (value instanceof PlacedFeature feature) return feature.toJson();
        return ((BiomeModifier) value).toJson();
    }

    @Override public String getName() { return "Registries"; }
}
