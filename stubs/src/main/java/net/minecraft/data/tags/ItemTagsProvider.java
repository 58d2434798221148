// Stand-in for Minecraft's ItemTagsProvider: item tags, built after the block tags they may copy.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    @Override
    public void run() {
        // Providers run one after another, so the block tags must have run already.
        if (!blockTags.isDone()) throw new IllegalStateException("Item tags need the block tags built first");
        super.run();
    }
}
