// Stand-in for Minecraft's LootItem: a loot entry dropping an item, changed by its functions.
package net.minecraft.world.level.storage.loot.entries;

import static net.minecraft.data.DataProvider.*;

import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static Builder m_79579_(ItemLike item) { return new Builder(item); }

    public static class Builder {
        private final ItemLike item;
        private final JsonArray functions = new JsonArray();

        private Builder(ItemLike item) { this.item = item; }

        // A loot function, given as its JSON.
        public Builder m_79078_(Supplier<JsonObject> function) {
            functions.add(function.get());
            return this;
        }

        public JsonObject toJson() {
            return obj("type", "minecraft:item", "name", ForgeRegistries.ITEMS.getKey(item.m_5456_()), "functions", functions.isEmpty() ? null : functions);
        }
    }
}
