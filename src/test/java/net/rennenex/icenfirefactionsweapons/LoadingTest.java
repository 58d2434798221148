/*
 * Loads the mod once before all tests, then checks what it registered: exactly the expected item
 * ids under the mod namespace, a matching block behind each block item, the add_item loot modifier
 * serializer, and the contents of four vanilla creative tabs plus one that must stay empty.
 * Expected ids come from MATERIALS, BLOCKS and armor(), so a new item means updating these lists
 * and the tab sizes.
 */
package net.rennenex.icenfirefactionsweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static final List<String> MATERIALS = List.of("ancientite", "ancient_scale", "ancient_fang", "ancient_bone", "ancient_eye", "ancient_horn");
    private static final List<String> BLOCKS = List.of("ancientite_ore", "ancientite_block", "ancient_vault");

    @BeforeAll
    static void load() throws Exception {
        ModLauncher.load();
    }

    /**
     * Five sets times four pieces gives 20 ids, such as ancientite_slayer_helmet.
     */
    private static List<String> armor() {
        return Stream.of("ancientite", "ancientite_slayer", "ancientite_tamer", "ancientite_sanctum", "ancientite_accord")
                .flatMap(set -> Stream.of("helmet", "chestplate", "leggings", "boots").map(piece -> set + "_" + piece)).toList();
    }

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("icenfirefactionsweapons", path));
    }

    @Test
    void registersEveryItemBlockAndTheLootModifierSerializer() {
        // 6 materials, 5 weapons and tools, 20 armor pieces and 3 blocks make 34 expected ids.
        List<String> items = Stream.of(MATERIALS, List.of("annihilator_ray", "dragonslayer_blade", "commander_staff", "ancient_staff", "ancient_key"), armor(), BLOCKS)
                .flatMap(List::stream).toList();
        List<ResourceLocation> registered = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("icenfirefactionsweapons")).toList();
        // The size check catches extra registrations that the membership loop alone would miss.
        assertEquals(items.size(), registered.size());
        items.forEach(path -> assertTrue(registered.contains(new ResourceLocation("icenfirefactionsweapons", path)), path));
        for (String block : BLOCKS) {
            BlockItem blockItem = assertInstanceOf(BlockItem.class, item(block));
            assertEquals(new ResourceLocation("icenfirefactionsweapons", block), ForgeRegistries.BLOCKS.getKey(blockItem.getBlock()));
        }
        assertTrue(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.containsKey(new ResourceLocation("icenfirefactionsweapons", "add_item")));
    }

    @Test
    void fillsExactlyTheFourVanillaTabsItNames() {
        assertEquals(List.of("ancientite_block", "ancient_vault"), entries(CreativeModeTabs.f_256788_));
        assertEquals(List.of("ancientite_ore"), entries(CreativeModeTabs.f_256776_));
        // This tab's expected order differs from MATERIALS, with ancient_scale fifth.
        assertEquals(List.of("ancientite", "ancient_fang", "ancient_bone", "ancient_eye", "ancient_scale", "ancient_horn"), entries(CreativeModeTabs.f_256968_));
        List<String> combat = entries(CreativeModeTabs.f_256797_);
        // 20 armor pieces plus 5 weapons and tools make 25, so together with containsAll this
        // rules out extra or duplicate entries.
        assertEquals(25, combat.size());
        assertTrue(combat.containsAll(armor()) && combat.containsAll(List.of("dragonslayer_blade", "commander_staff", "ancient_key", "annihilator_ray", "ancient_staff")));
        assertEquals(List.of(), entries(CreativeModeTabs.FOOD_AND_DRINKS));
    }

    private static List<String> entries(ResourceKey<CreativeModeTab> tab) {
        // The assertions expect each item's string form to be its bare path.
        return ModLauncher.tab(tab).getDisplayItems().stream().map(ItemStack::m_41720_).map(Item::toString).toList();
    }
}
