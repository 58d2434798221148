// Stand-in for Minecraft's LootTable: only its Builder, which writes the table as JSON.
package net.minecraft.world.level.storage.loot;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        // A pool rolled once, holding the entry.
        public Builder withPool(JsonObject entry) {
            pools.add(obj("rolls", 1.0F, "bonus_rolls", 0.0F, "entries", arr(entry)));
            return this;
        }

        public JsonObject toJson(ResourceLocation paramSet, ResourceLocation randomSequence) {
            return obj("type", paramSet, "pools", pools, "random_sequence", randomSequence);
        }
    }
}
