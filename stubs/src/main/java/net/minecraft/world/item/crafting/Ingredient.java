// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts, written as recipe JSON.
package net.minecraft.world.item.crafting;

import static net.minecraft.data.DataProvider.*;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    // {"item":"<id>"}, or a list of those when there are several.
    public JsonElement toJson() {
        JsonArray values = arr(Arrays.stream(items).map(i -> obj("item", ForgeRegistries.ITEMS.getKey(i.m_5456_()))).toArray());
        return values.size() == 1 ? values.get(0) : values;
    }
}
