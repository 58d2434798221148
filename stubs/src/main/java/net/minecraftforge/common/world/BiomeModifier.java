// Stand-in for Forge's BiomeModifier: a change to biomes, written as data.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    /**
     * Only writes JSON; Forge's interface modifies biomes and gives a codec instead.
     */
    JsonObject toJson();
}
