// Stand-in for Minecraft's RecipeProvider: writes each recipe and its unlock advancement as JSON.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.*;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    // Having the item in the inventory.
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance("minecraft:inventory_changed", obj("items", arr(obj("items", arr(ForgeRegistries.ITEMS.getKey(item.m_5456_()))))));
    }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_(); }

    @Override
    public void run() {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.id())) throw new IllegalStateException("Duplicate recipe " + recipe.id());
            saveStable(recipe.recipe(), output.json(PackType.SERVER_DATA, "recipes", recipe.id()));
            saveStable(recipe.advancement(), output.json(PackType.SERVER_DATA, "advancements", recipe.advancementId()));
        });
    }

    @Override public String getName() { return "Recipes"; }
}
