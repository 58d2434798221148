// Stand-in for Minecraft's CountPlacement: tries a feature a set number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) { this.count = count; }

    public static CountPlacement m_191628_(int count) { return new CountPlacement(count); }

    @Override public JsonObject toJson() { return obj("type", "minecraft:count", "count", count); }
}
