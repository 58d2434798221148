/*
 * Adds the configured feature, placed feature and biome modifier bootstraps to a
 * RegistrySetBuilder, and passes it to Forge's datapack entries provider. That provider runs the
 * bootstraps against the supplied registry lookup and writes each resulting entry as JSON.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.rennenex.icenfirefactionsweapons.worldgen.ModBiomeModifiers;
import net.rennenex.icenfirefactionsweapons.worldgen.ModConfiguredFeatures;
import net.rennenex.icenfirefactionsweapons.worldgen.ModPlacedFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes the ore's configured feature, placed feature and biome modifier.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    // Order matters: placed features look up configured features, biome modifiers look up placed features.
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.f_256911_, ModConfiguredFeatures::boostrap)
            .add(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .add(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The namespace set limits output to entries under icenfirefactionsweapons, so vanilla
        // entries in the same registries are not written again.
        super(output, registries, BUILDER, Set.of("icenfirefactionsweapons"));
    }
}
