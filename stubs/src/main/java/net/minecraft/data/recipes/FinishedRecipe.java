// Stand-in for Minecraft's FinishedRecipe: a recipe ready to write, with its unlock advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, JsonObject recipe, ResourceLocation advancementId, JsonObject advancement) {
}
