// Stand-in for Forge's LootTableIdCondition: holds when loot is rolled for the given table.
package net.minecraftforge.common.loot;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    @Override public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }

    @Override public JsonObject toJson() { return obj("condition", "forge:loot_table_id", "loot_table_id", targetLootTableId); }

    public static LootTableIdCondition fromJson(JsonObject json) { return new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString())); }

    public record Builder(ResourceLocation targetLootTableId) implements LootItemCondition.Builder {
        @Override public LootItemCondition m_6409_() { return new LootTableIdCondition(targetLootTableId); }
    }
}
