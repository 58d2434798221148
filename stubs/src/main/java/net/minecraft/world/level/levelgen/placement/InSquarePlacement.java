// Stand-in for Minecraft's InSquarePlacement: spreads each try across the chunk.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement m_191715_() { return new InSquarePlacement(); }

    @Override public JsonObject toJson() { return obj("type", "minecraft:in_square"); }
}
