// Stand-in for Minecraft's Feature: a kind of world feature, named by its registry id.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public record Feature<FC extends FeatureConfiguration>(ResourceLocation id) {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>(new ResourceLocation("ore"));
}
