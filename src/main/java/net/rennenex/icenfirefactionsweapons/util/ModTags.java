/*
 * Holds the mod's tag keys, one item tag and one block tag, each built by a nested helper under
 * the icenfirefactionsweapons namespace.
 */
package net.rennenex.icenfirefactionsweapons.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Items {

        public static final TagKey<Item> CLAN_WPN = tag("clan_wpn");

        /**
         * The id is icenfirefactionsweapons:<name>, e.g. icenfirefactionsweapons:clan_wpn.
         */
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("icenfirefactionsweapons", name));
        }
    }

    public static class Blocks {
        public static final TagKey<Block> NEEDS_DRAGONSTEEL_TOOL = tag("needs_dragonsteel_tool");

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("icenfirefactionsweapons", name));
        }
    }
}
