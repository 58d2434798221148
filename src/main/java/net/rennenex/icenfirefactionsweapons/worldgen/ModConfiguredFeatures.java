/*
 * Defines the configured ore deposit that ModPlacedFeatures places. boostrap builds an
 * OreConfiguration that puts ancientite ore in place of matching blocks and registers it under
 * END_ORE_DEPOSIT. In register, the generics tie the configuration type to the feature type, so a
 * feature given the wrong kind of configuration fails to compile.
 */
package net.rennenex.icenfirefactionsweapons.worldgen;

import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_ORE_DEPOSIT = registerkey("end_ore_dep");



    public static void boostrap(BootstapContext<ConfiguredFeature<?,?>> context){
        // BlockMatchTest matches only the exact block Blocks.f_50259_, so no other block can be
        // replaced by this ore.
        RuleTest endReplacables = new BlockMatchTest(Blocks.f_50259_);

        // The trailing 3 is the size argument of OreConfiguration, which bounds how many ore
        // blocks one deposit can hold.
        register(context, END_ORE_DEPOSIT, Feature.f_65731_, new OreConfiguration(endReplacables,
                ModBlocks.ANCIENTITE_ORE.get().m_49966_(),3));


    }


    public static ResourceKey<ConfiguredFeature<?, ?>> registerkey (String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("icenfirefactionsweapons", name));
    }

    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register (BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature(feature, configuration));
    }

}
