// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting_shaped recipe from a pattern and its key.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.*;

import java.util.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) { super(category, result.m_5456_()); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }

    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) {
        // A space gets the same "already defined" error in this stub, unlike Minecraft, which
        // reports the space as reserved.
        if (symbol == ' ' || key.putIfAbsent(symbol, Ingredient.m_43929_(item)) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    @Override
    protected JsonObject toJson(ResourceLocation id) {
        // Every key symbol is used and every pattern symbol is defined.
        String symbols = String.join("", rows).replace(" ", "");
        // All pattern faults share one message in this stub, unlike Minecraft, which reports an
        // empty pattern, an undefined symbol and an unused key separately.
        if (rows.isEmpty() || !symbols.chars().allMatch(c -> key.containsKey((char) c)) || !key.keySet().stream().allMatch(c -> symbols.indexOf(c) >= 0))
            throw new IllegalStateException("Pattern and key of shaped recipe " + id + " do not match");
        JsonObject keys = new JsonObject();
        key.forEach((c, ingredient) -> keys.add(String.valueOf(c), ingredient.toJson()));
        // The crafting book tab the game derives from the category.
        String book = switch (category) { case BUILDING_BLOCKS -> "building"; case COMBAT -> "equipment"; };
        return obj("type", "minecraft:crafting_shaped", "category", book, "key", keys, "pattern", arr(rows.toArray()),
                "result", obj("item", ForgeRegistries.ITEMS.getKey(result)), "show_notification", true);
    }
}
