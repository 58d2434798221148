// Stand-in for Minecraft's LootItemCondition: a test on the loot context, read from and written to JSON.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    JsonObject toJson();

    // Reads the condition types known here, by their "condition" id.
    static LootItemCondition fromJson(JsonObject json) {
        // Other types throw here; the game reads every registered one.
        String type = json.get("condition").getAsString();
        if (type.equals("forge:loot_table_id")) return LootTableIdCondition.fromJson(json);
        throw new JsonParseException("Unknown loot condition " + type);
    }

    interface Builder {
        LootItemCondition m_6409_();
    }
}
