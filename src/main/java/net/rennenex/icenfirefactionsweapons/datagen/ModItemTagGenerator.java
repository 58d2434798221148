/*
 * Generates item tag data during data generation. The base ItemTagsProvider calls the overridden
 * hook, which adds the registry keys of twenty armor pieces to one vanilla item tag. Those are
 * four pieces for each of five ancientite sets. Each key is checked by an assert statement before
 * the builder chain uses it. Entries are added set by set, in boots, leggings, chestplate, helmet
 * order.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.concurrent.CompletableFuture;

import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    /**
     * The block-tag lookup future lets the base class copy block tags into item tags, but this
     * generator only adds item keys directly. The string is the mod id this provider is registered
     * under, and the lookup future must resolve before any tags are built.
     */
    public ModItemTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, pBlockTags, "icenfirefactionsweapons", existingFileHelper);
    }

    /**
     * The base provider calls this once the lookup future has completed. It only records entries
     * in a tag builder, and the base class serializes them to JSON afterwards.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // These checks run only when the JVM starts with assertions enabled. Without that flag, a
        // null key passes straight into the builder chain below.
        assert ModItems.ANCIENTITE_ACCORD_HELMET.getKey() != null;
        assert ModItems.ANCIENTITE_ACCORD_CHESTPLATE.getKey() != null;
        assert ModItems.ANCIENTITE_ACCORD_LEGGINGS.getKey() != null;
        assert ModItems.ANCIENTITE_ACCORD_BOOTS.getKey() != null;
        assert ModItems.ANCIENTITE_SANCTUM_HELMET.getKey() != null;
        assert ModItems.ANCIENTITE_SANCTUM_CHESTPLATE.getKey() != null;
        assert ModItems.ANCIENTITE_SANCTUM_LEGGINGS.getKey() != null;
        assert ModItems.ANCIENTITE_SANCTUM_BOOTS.getKey() != null;
        assert ModItems.ANCIENTITE_TAMER_HELMET.getKey() != null;
        assert ModItems.ANCIENTITE_TAMER_CHESTPLATE.getKey() != null;
        assert ModItems.ANCIENTITE_TAMER_BOOTS.getKey() != null;
        assert ModItems.ANCIENTITE_TAMER_LEGGINGS.getKey() != null;
        assert ModItems.ANCIENTITE_SLAYER_HELMET.getKey() != null;
        assert ModItems.ANCIENTITE_SLAYER_CHESTPLATE.getKey() != null;
        assert ModItems.ANCIENTITE_SLAYER_LEGGINGS.getKey() != null;
        assert ModItems.ANCIENTITE_SLAYER_BOOTS.getKey() != null;
        assert ModItems.ANCIENTITE_HELMET.getKey() != null;
        assert ModItems.ANCIENTITE_CHESTPLATE.getKey() != null;
        assert ModItems.ANCIENTITE_LEGGINGS.getKey() != null;
        assert ModItems.ANCIENTITE_BOOTS.getKey() != null;
        // The chain adds the same twenty keys that are asserted above, grouped by set, and the tag
        // lists them in call order. A new armor piece needs both an assert line and an entry here
        // to be checked and tagged.
        m_206424_(ItemTags.f_265942_)
                .m_255204_(ModItems.ANCIENTITE_BOOTS.getKey())
                .m_255204_(ModItems.ANCIENTITE_LEGGINGS.getKey())
                .m_255204_(ModItems.ANCIENTITE_CHESTPLATE.getKey())
                .m_255204_(ModItems.ANCIENTITE_HELMET.getKey())

                .m_255204_(ModItems.ANCIENTITE_SLAYER_BOOTS.getKey())
                .m_255204_(ModItems.ANCIENTITE_SLAYER_LEGGINGS.getKey())
                .m_255204_(ModItems.ANCIENTITE_SLAYER_CHESTPLATE.getKey())
                .m_255204_(ModItems.ANCIENTITE_SLAYER_HELMET.getKey())

                .m_255204_(ModItems.ANCIENTITE_TAMER_BOOTS.getKey())
                .m_255204_(ModItems.ANCIENTITE_TAMER_LEGGINGS.getKey())
                .m_255204_(ModItems.ANCIENTITE_TAMER_CHESTPLATE.getKey())
                .m_255204_(ModItems.ANCIENTITE_TAMER_HELMET.getKey())

                .m_255204_(ModItems.ANCIENTITE_SANCTUM_BOOTS.getKey())
                .m_255204_(ModItems.ANCIENTITE_SANCTUM_LEGGINGS.getKey())
                .m_255204_(ModItems.ANCIENTITE_SANCTUM_CHESTPLATE.getKey())
                .m_255204_(ModItems.ANCIENTITE_SANCTUM_HELMET.getKey())

                .m_255204_(ModItems.ANCIENTITE_ACCORD_BOOTS.getKey())
                .m_255204_(ModItems.ANCIENTITE_ACCORD_LEGGINGS.getKey())
                .m_255204_(ModItems.ANCIENTITE_ACCORD_CHESTPLATE.getKey())
                .m_255204_(ModItems.ANCIENTITE_ACCORD_HELMET.getKey());

    }
}
