// Stand-in for Minecraft's ConfiguredFeature: a feature with its settings, written as worldgen data.
package net.minecraft.world.level.levelgen.feature;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public JsonObject toJson() { return obj("type", feature.id(), "config", config.toJson()); }
}
