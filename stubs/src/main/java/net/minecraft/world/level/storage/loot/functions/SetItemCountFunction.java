// Stand-in for Minecraft's SetItemCountFunction: sets the dropped count from a number provider.
package net.minecraft.world.level.storage.loot.functions;

import static net.minecraft.data.DataProvider.*;

import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class SetItemCountFunction {
    public static Supplier<JsonObject> m_165412_(UniformGenerator value) {
        return () -> obj("function", "minecraft:set_count", "count", value.toJson(), "add", false);
    }
}
