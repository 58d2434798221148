// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting or blasting recipe of one ingredient.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    private final JsonObject json;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, JsonObject json) {
        super(category, result.m_5456_());
        this.json = json;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        // Edible results are filed as misc in this stub, unlike Minecraft, whose smelting recipes
        // put food in a food category.
        return new SimpleCookingRecipeBuilder(category, result, obj("type", serializer.id(), "category", result.m_5456_() instanceof BlockItem ? "blocks" : "misc",
                "ingredient", ingredient.toJson(), "result", ForgeRegistries.ITEMS.getKey(result.m_5456_()), "experience", experience, "cookingtime", cookingTime));
    }

    public SimpleCookingRecipeBuilder m_126145_(String group) {
        json.remove("group");
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        return this;
    }

    @Override
    protected JsonObject toJson(ResourceLocation id) { return json; }
}
