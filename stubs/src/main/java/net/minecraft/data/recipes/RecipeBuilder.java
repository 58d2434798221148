// Stand-in for Minecraft's RecipeBuilder: saves a recipe under an id, with its unlock advancement.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.*;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final RecipeCategory category;
    protected final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    protected abstract JsonObject toJson(ResourceLocation id);

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) { save(writer, ForgeRegistries.ITEMS.getKey(result)); }

    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        if (new ResourceLocation(id).equals(ForgeRegistries.ITEMS.getKey(result)))
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        save(writer, new ResourceLocation(id));
    }

    // The recipe with its advancement recipes/<category>/<id>: any of its criteria, or having the recipe, unlocks it.
    public void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject all = new JsonObject();
        criteria.forEach((name, c) -> all.add(name, obj("trigger", c.trigger(), "conditions", c.conditions())));
        all.add("has_the_recipe", obj("trigger", "minecraft:recipe_unlocked", "conditions", obj("recipe", id)));
        JsonObject advancement = obj("parent", "minecraft:recipes/root", "criteria", all, "requirements", arr(arr(all.keySet().toArray())),
                "rewards", obj("recipes", arr(id)), "sends_telemetry_event", false);
        writer.accept(new FinishedRecipe(id, toJson(id), new ResourceLocation(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.m_135815_()), advancement));
    }
}
