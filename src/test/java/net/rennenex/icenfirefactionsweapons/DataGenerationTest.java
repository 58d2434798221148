/*
 * Runs data generation once for the whole class into a JUnit temporary folder, then checks the
 * JSON it wrote: recipes and their unlock advancements, block loot tables, block states and
 * models, item models with trim overrides, tags, ore world generation and the global loot
 * modifiers. The static folder is shared, so generate must finish in @BeforeAll before any test
 * reads from it. The tests only parse files through the json helper and never write.
 */
package net.rennenex.icenfirefactionsweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennenex.icenfirefactionsweapons.loot.AddItemModifiers;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Runs the data generation as the launcher does ("data <folder>") and reads back what it wrote.
 */
class DataGenerationTest {
    private static final String NS = "icenfirefactionsweapons";
    /**
     * Trim materials in the order the helmet's overrides must list them, where index i pairs with
     * the trim_type value (i + 1) / 10.
     */
    private static final String[] TRIMS = {"quartz", "iron", "netherite", "redstone", "copper", "gold", "emerald", "diamond", "lapis", "amethyst"};

    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        // Every path read below is relative to this folder, split into data and assets trees.
        ModLauncher.main(new String[]{"data", out.toString()});
    }

    private static JsonObject json(String path) throws IOException {
        // Fails with an exception if the file was not generated or does not hold a JSON object.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static List<String> strings(JsonArray array) {
        return array.asList().stream().map(JsonElement::getAsString).toList();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    @Test
    void recipesAndTheirUnlockAdvancements() throws IOException {
        try (Stream<Path> files = Files.list(out.resolve("data/" + NS + "/recipes"))) {
            // Exactly 26 recipe files, so adding or removing a recipe must change this count.
            assertEquals(26, files.count());
        }
        JsonObject recipe = json("data/" + NS + "/recipes/dragonslayer_blade.json");
        assertEquals("minecraft:crafting_shaped", str(recipe, "type"));
        assertEquals("equipment", str(recipe, "category"));
        // Each letter in the pattern must have a matching entry in key, and spaces stay empty.
        assertEquals(List.of(" y ", "fyf", "ete"), strings(recipe.getAsJsonArray("pattern")));
        JsonObject key = recipe.getAsJsonObject("key");
        assertEquals("iceandfire:witherbone", str(key.getAsJsonObject("f"), "item"));
        assertEquals(NS + ":ancient_fang", str(key.getAsJsonObject("y"), "item"));
        assertEquals("minecraft:bone_block", str(key.getAsJsonObject("e"), "item"));
        assertEquals("minecraft:obsidian", str(key.getAsJsonObject("t"), "item"));
        assertEquals(NS + ":dragonslayer_blade", str(recipe.getAsJsonObject("result"), "item"));

        JsonObject unlock = json("data/" + NS + "/advancements/recipes/combat/dragonslayer_blade.json");
        // The unlock advancement triggers when the player holds ancientite or already has the
        // recipe, and it rewards the recipe.
        JsonObject has = unlock.getAsJsonObject("criteria").getAsJsonObject("has_ancientite");
        assertEquals("minecraft:inventory_changed", str(has, "trigger"));
        assertEquals(List.of(NS + ":ancientite"),
                strings(has.getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("items")));
        assertEquals(NS + ":dragonslayer_blade", str(unlock.getAsJsonObject("criteria").getAsJsonObject("has_the_recipe").getAsJsonObject("conditions"), "recipe"));
        assertEquals(List.of(NS + ":dragonslayer_blade"), strings(unlock.getAsJsonObject("rewards").getAsJsonArray("recipes")));
        // Recipe advancements are sorted into category folders, combat for the blade and
        // building_blocks for the block.
        assertTrue(Files.exists(out.resolve("data/" + NS + "/advancements/recipes/building_blocks/ancientite_block.json")));
    }

    // Silk touch drops the block itself, otherwise min to max ancientite, reduced by explosions.
    @ParameterizedTest
    @CsvSource({"ancientite_ore, 1, 2", "ancientite_block, 1, 10", "ancient_vault, 1, 10"})
    void blockLootTables(String block, float min, float max) throws IOException {
        JsonObject table = json("data/" + NS + "/loot_tables/blocks/" + block + ".json");
        assertEquals("minecraft:block", str(table, "type"));
        // Only the first pool and its first entry are checked.
        JsonObject entry = table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("minecraft:alternatives", str(entry, "type"));
        // Alternatives tries its children in order, so the silk-touch child must come first and
        // the ancientite drop is used only when it fails.
        JsonObject silk = entry.getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject condition = silk.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("minecraft:match_tool", str(condition, "condition"));
        assertEquals("minecraft:silk_touch", str(condition.getAsJsonObject("predicate").getAsJsonArray("enchantments").get(0).getAsJsonObject(), "enchantment"));
        assertEquals(NS + ":" + block, str(silk, "name"));

        JsonObject otherwise = entry.getAsJsonArray("children").get(1).getAsJsonObject();
        assertEquals(NS + ":ancientite", str(otherwise, "name"));
        JsonArray functions = otherwise.getAsJsonArray("functions");
        JsonObject count = functions.get(0).getAsJsonObject().getAsJsonObject("count");
        assertEquals("minecraft:uniform", str(count, "type"));
        // CsvSource turns the text into floats, so 1 and 10 are compared as 1.0F and 10.0F.
        assertEquals(min, count.get("min").getAsFloat());
        assertEquals(max, count.get("max").getAsFloat());
        // Explosion decay must come second, after the count function.
        assertEquals("minecraft:explosion_decay", str(functions.get(1).getAsJsonObject(), "function"));
    }

    @Test
    void blockStatesAndModels() throws IOException {
        for (String block : List.of("ancientite_ore", "ancientite_block", "ancient_vault")) {
            JsonObject state = json("assets/" + NS + "/blockstates/" + block + ".json");
            assertEquals(NS + ":block/" + block, str(state.getAsJsonObject("variants").getAsJsonObject(""), "model"));
            JsonObject model = json("assets/" + NS + "/models/block/" + block + ".json");
            // A cube_column model takes two textures, with side mapped to the _side texture and
            // end to the _top texture.
            assertEquals("minecraft:block/cube_column", str(model, "parent"));
            assertEquals(NS + ":block/" + block + "_side", str(model.getAsJsonObject("textures"), "side"));
            assertEquals(NS + ":block/" + block + "_top", str(model.getAsJsonObject("textures"), "end"));
            // Each block's item model uses its block model as parent.
            assertEquals(NS + ":block/" + block, str(json("assets/" + NS + "/models/item/" + block + ".json"), "parent"));
        }
    }

    @Test
    void itemModels() throws IOException {
        // These seven plain items each use the generated parent with one texture layer named after
        // the item.
        for (String item : List.of("ancient_bone", "ancient_eye", "ancient_fang", "ancient_horn", "ancient_scale", "ancientite", "ancient_key")) {
            JsonObject model = json("assets/" + NS + "/models/item/" + item + ".json");
            assertEquals("minecraft:item/generated", str(model, "parent"));
            assertEquals(NS + ":item/" + item, str(model.getAsJsonObject("textures"), "layer0"));
        }
        // A trimmed armor piece: one override per trim material, each selecting its own trimmed model.
        JsonObject helmet = json("assets/" + NS + "/models/item/ancientite_slayer_helmet.json");
        assertEquals(NS + ":item/ancientite_slayer_helmet", str(helmet.getAsJsonObject("textures"), "layer0"));
        JsonArray overrides = helmet.getAsJsonArray("overrides");
        assertEquals(10, overrides.size());
        for (int i = 0; i < 10; i++) {
            JsonObject override = overrides.get(i).getAsJsonObject();
            // i = 0 gives 0.1 for quartz and i = 9 gives 1.0 for amethyst, compared as exact
            // floats.
            assertEquals((i + 1) / 10.0F, override.getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat());
            String trimmed = "item/ancientite_slayer_helmet_" + TRIMS[i] + "_trim";
            assertEquals(NS + ":" + trimmed, str(override, "model"));
            JsonObject textures = json("assets/" + NS + "/models/" + trimmed + ".json").getAsJsonObject("textures");
            assertEquals(NS + ":item/ancientite_slayer_helmet", str(textures, "layer0"));
            // layer0 stays the plain helmet texture and layer1 adds vanilla's helmet trim texture
            // for that material.
            assertEquals("minecraft:trims/items/helmet_trim_" + TRIMS[i], str(textures, "layer1"));
        }
    }

    @Test
    void tags() throws IOException {
        // The forge ores tag holds only the ore, while the tool tag also includes the storage
        // block.
        assertEquals(List.of(NS + ":ancientite_ore"), strings(json("data/forge/tags/blocks/ores.json").getAsJsonArray("values")));
        assertEquals(List.of(NS + ":ancientite_ore", NS + ":ancientite_block"),
                strings(json("data/" + NS + "/tags/blocks/needs_dragonsteel_tool.json").getAsJsonArray("values")));
        List<String> armor = strings(json("data/minecraft/tags/items/trimmable_armor.json").getAsJsonArray("values"));
        assertEquals(20, armor.size());
        // 20 distinct ids, all matching the ancientite piece pattern, which is five sets times
        // four pieces.
        assertEquals(20, armor.stream().distinct().filter(id -> id.matches(NS + ":ancientite_\\w*(helmet|chestplate|leggings|boots)")).count());
    }

    @Test
    void oreGeneration() throws IOException {
        JsonObject configured = json("data/" + NS + "/worldgen/configured_feature/end_ore_dep.json");
        assertEquals("minecraft:ore", str(configured, "type"));
        JsonObject config = configured.getAsJsonObject("config");
        assertEquals(3, config.get("size").getAsInt());
        // Veins of size 3 are never thrown away for touching air.
        assertEquals(0, config.get("discard_chance_on_air_exposure").getAsFloat());
        JsonObject target = config.getAsJsonArray("targets").get(0).getAsJsonObject();
        assertEquals("minecraft:block_match", str(target.getAsJsonObject("target"), "predicate_type"));
        assertEquals("minecraft:end_stone", str(target.getAsJsonObject("target"), "block"));
        assertEquals(NS + ":ancientite_ore", str(target.getAsJsonObject("state"), "Name"));

        JsonObject placed = json("data/" + NS + "/worldgen/placed_feature/end_ancientite_ore_placed.json");
        assertEquals(NS + ":end_ore_dep", str(placed, "feature"));
        JsonArray placement = placed.getAsJsonArray("placement");
        // The order must match ModeOrePlacement.commonOrePlacement: count, in_square, height
        // range, then biome filter.
        assertEquals(List.of("minecraft:count", "minecraft:in_square", "minecraft:height_range", "minecraft:biome"),
                placement.asList().stream().map(p -> str(p.getAsJsonObject(), "type")).toList());
        // 12 tries per chunk, spread uniformly between y 30 and 60 inclusive.
        assertEquals(12, placement.get(0).getAsJsonObject().get("count").getAsInt());
        JsonObject height = placement.get(2).getAsJsonObject().getAsJsonObject("height");
        assertEquals("minecraft:uniform", str(height, "type"));
        assertEquals(30, height.getAsJsonObject("min_inclusive").get("absolute").getAsInt());
        assertEquals(60, height.getAsJsonObject("max_inclusive").get("absolute").getAsInt());

        JsonObject modifier = json("data/" + NS + "/forge/biome_modifier/add_end_ancientite_ore.json");
        assertEquals("forge:add_features", str(modifier, "type"));
        // The leading # makes this a biome tag, so the ore is added to every biome in is_end.
        assertEquals("#minecraft:is_end", str(modifier, "biomes"));
        assertEquals(NS + ":end_ancientite_ore_placed", str(modifier, "features"));
        assertEquals("underground_ores", str(modifier, "step"));
    }

    @Test
    void enderDragonLootFromTheGlobalLootModifiers() throws IOException {
        // With replace false, these entries are added to the global modifier list instead of
        // replacing entries from other packs.
        assertFalse(json("data/forge/loot_modifiers/global_loot_modifiers.json").get("replace").getAsBoolean());
        LootModifierManager manager = new LootModifierManager();
        manager.load(out);
        // All five modifiers loaded from the output are AddItemModifiers.
        assertEquals(5, manager.getAllLootMods().size());
        assertTrue(manager.getAllLootMods().stream().allMatch(m -> m instanceof AddItemModifiers));

        ObjectArrayList<ItemStack> loot = manager.modifyLoot(new ResourceLocation("entities/ender_dragon"), new ObjectArrayList<>(), new LootContext());
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Counts are summed per item path, so several stacks of the same item add up to one total.
        loot.forEach(stack -> counts.merge(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_(), stack.getCount(), Integer::sum));
        assertEquals(Map.of("ancient_eye", 2, "ancient_horn", 2, "ancient_scale", 10, "ancient_fang", 5, "ancient_bone", 10), counts);

        // Zombie loot must come back unchanged, so none of the five modifiers may match that
        // table.
        ObjectArrayList<ItemStack> zombie = new ObjectArrayList<>(List.of(new ItemStack(Items.f_42262_, 3)));
        List<ItemStack> before = List.copyOf(zombie);
        assertEquals(before, manager.modifyLoot(new ResourceLocation("entities/zombie"), zombie, new LootContext()));
    }
}
