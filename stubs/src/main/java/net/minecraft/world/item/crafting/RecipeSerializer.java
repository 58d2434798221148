// Stand-in for Minecraft's RecipeSerializer: names the recipe type a recipe file is read as.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = () -> new ResourceLocation("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = () -> new ResourceLocation("blasting");

    ResourceLocation id();
}
