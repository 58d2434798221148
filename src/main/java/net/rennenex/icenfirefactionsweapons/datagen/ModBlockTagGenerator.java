/*
 * Writes block tag JSON. The ore block goes into the Forge-wide ores tag, and both the ore and the
 * storage block go into the NEEDS_DRAGONSTEEL_TOOL tag defined in ModTags. The tag JSON is written
 * under the mod's namespace.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.concurrent.CompletableFuture;

import net.rennenex.icenfirefactionsweapons.IceNFireFactionsWeapons;
import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * The lookup future comes from GatherDataEvent; the existing-file helper may be null, which
     * the annotation permits.
     */
    public ModBlockTagGenerator(PackOutput output,
                                CompletableFuture<HolderLookup.Provider> lookupProvider,
                                @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, IceNFireFactionsWeapons.MODID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // m_206424_ returns an appender for the tag, and each chained m_255245_ call adds one
        // block to it.
        m_206424_(Tags.Blocks.ORES)
                .m_255245_(ModBlocks.ANCIENTITE_ORE.get());

        m_206424_(ModTags.Blocks.NEEDS_DRAGONSTEEL_TOOL)
                .m_255245_(ModBlocks.ANCIENTITE_ORE.get())
                .m_255245_(ModBlocks.ANCIENTITE_BLOCK.get());
    }
}
