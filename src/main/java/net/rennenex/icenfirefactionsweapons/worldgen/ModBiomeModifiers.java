/*
 * Registers one Forge biome modifier that adds the ancientite placed feature to a set of biomes.
 * bootstrap gets the placed-feature and biome registries from the context.
 * ModPlacedFeatures.END_ANCIENTITE_ORE_PLACED_KEY must therefore already be registered there.
 * registerKey builds the modifier's key in the mod's namespace.
 */
package net.rennenex.icenfirefactionsweapons.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_END_ANCIENTITE_ORE = registerKey("add_end_ancientite_ore");

    public static void bootstrap(BootstapContext<BiomeModifier> context){
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // The biomes come from the tag BiomeTags.f_215818_. In each matching biome, the feature
        // runs in the UNDERGROUND_ORES decoration step.
        context.m_255272_(ADD_END_ANCIENTITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.END_ANCIENTITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name){
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("icenfirefactionsweapons", name));
    }
}
