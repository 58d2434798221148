// Stand-in for Minecraft's BiomeFilter: keeps only tries in biomes that have the feature.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() { return new BiomeFilter(); }

    @Override public JsonObject toJson() { return obj("type", "minecraft:biome"); }
}
