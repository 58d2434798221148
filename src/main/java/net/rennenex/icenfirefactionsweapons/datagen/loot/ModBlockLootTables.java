/*
 * Builds the block loot tables for data generation. m_245660_ registers a table for each block,
 * each made by createcustomoredrops with an ancientite count range, and getKnownBlocks tells the
 * base provider which blocks this set covers.
 */
package net.rennenex.icenfirefactionsweapons.datagen.loot;

import java.util.Set;

import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }
    // Silk touch drops the block itself, otherwise between min and max of the item
    public LootTable.Builder createcustomoredrops(Block block, Item item, float min, float max) {
        // The count function is attached to the ancientite entry itself, so the min to max range
        // shapes only that item's drop; for example, min 1 and max 10 give a random count within
        // that range.
        return this.m_247502_(block, this.m_246108_(block,
                LootItem.m_79579_(item)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(min, max)))));
    }
    @Override
    protected void m_245660_() {
        // Each lambda ignores its block argument and names the block again. The ore yields a
        // smaller range, 1 to 2, than the 1 to 10 of the block and the vault.
        this.m_246481_(ModBlocks.ANCIENTITE_ORE.get(), blocks -> createcustomoredrops(ModBlocks.ANCIENTITE_ORE.get(), ModItems.ANCIENTITE.get(), 1, 2));
        // Silk touch on the block or the vault drops the block itself, and otherwise it drops one
        // to ten ancientite.
        this.m_246481_(ModBlocks.ANCIENTITE_BLOCK.get(), blocks -> createcustomoredrops(ModBlocks.ANCIENTITE_BLOCK.get(), ModItems.ANCIENTITE.get(), 1, 10));
        this.m_246481_(ModBlocks.ANCIENT_VAULT.get(), blocks -> createcustomoredrops(ModBlocks.ANCIENT_VAULT.get(), ModItems.ANCIENTITE.get(), 1, 10));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The list is read from the block register, so a block added there joins the known set
        // without any edit here.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
