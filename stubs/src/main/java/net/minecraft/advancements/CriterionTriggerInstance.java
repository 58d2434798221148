// Stand-in for Minecraft's CriterionTriggerInstance: one advancement criterion, its trigger and conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record CriterionTriggerInstance(String trigger, JsonObject conditions) {
}
