// Stand-in for Minecraft's UniformGenerator: a number drawn evenly between min and max.
package net.minecraft.world.level.storage.loot.providers.number;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

public record UniformGenerator(float min, float max) {
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }

    public JsonObject toJson() { return obj("type", "minecraft:uniform", "min", min, "max", max); }
}
