/*
 * Turns the END_ORE_DEPOSIT configured feature into a placed feature and registers it under
 * END_ANCIENTITE_ORE_PLACED_KEY, the key that ModBiomeModifiers attaches to biomes. bootstrap
 * looks up END_ORE_DEPOSIT in the context's configured-feature registry, so that feature must be
 * registered there first. It is then paired with the modifiers from
 * ModeOrePlacement.commonOrePlacement.
 */
package net.rennenex.icenfirefactionsweapons.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> END_ANCIENTITE_ORE_PLACED_KEY = registerkey("end_ancientite_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context){
        var configuredFeatureHolderGetter = context.m_255420_(Registries.f_256911_);

        // How many times to attempt being placed per chunk
        register(context, END_ANCIENTITE_ORE_PLACED_KEY, configuredFeatureHolderGetter.m_255043_(ModConfiguredFeatures.END_ORE_DEPOSIT),
                ModeOrePlacement.commonOrePlacement(12,
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(30), VerticalAnchor.m_158922_(60))));
    }

    private static ResourceKey<PlacedFeature> registerkey(String name){
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("icenfirefactionsweapons", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?,?>> configuration, List<PlacementModifier> modifiers){
        // List.copyOf stores an unmodifiable copy, so later edits to the caller's list cannot
        // change the feature. A null element makes it throw NullPointerException.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }


}
