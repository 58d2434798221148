// Stand-in for Forge's ForgeBiomeModifiers: the biome modifier that adds placed features to biomes.
package net.minecraftforge.common.world;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    /**
     * Only serializes; Forge's version also adds the features to biomes in modify.
     */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        @Override
        public JsonObject toJson() {
            return obj("type", "forge:add_features", "biomes", biomes.toJson(), "features", features.toJson(), "step", step.getName());
        }
    }
}
