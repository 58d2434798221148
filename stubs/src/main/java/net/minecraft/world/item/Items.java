// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their real ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Unlike the game, the bone block here is a fresh Block that shares stone's properties and is
     * not registered as a block.
     */
    public static final Item f_42262_ = register("bone_block", new BlockItem(new Block(Blocks.f_50069_.properties()), new Item.Properties()));

    static {
        Blocks.all().forEach((id, block) -> register(id.m_135815_(), new BlockItem(block, new Item.Properties())));
    }

    private static Item register(String name, Item item) {
        return ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(new ResourceLocation(name), item);
    }
}
