/*
 * Generates five global loot modifier entries, each one an AddItemModifiers instance. All five
 * share a single condition: the loot table id must equal entities/ender_dragon. Each entry passes
 * one ancient item and a number to AddItemModifiers: eye 2, horn 2, scale 10, fang 5 and bone 10.
 * How that number is used is decided inside AddItemModifiers.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import net.rennenex.icenfirefactionsweapons.IceNFireFactionsWeapons;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.rennenex.icenfirefactionsweapons.loot.AddItemModifiers;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, IceNFireFactionsWeapons.MODID);
    }

    @Override
    protected void start() {
        // The entry name becomes the modifier's file name, so each name must be unique within this
        // provider. The ResourceLocation has no namespace, which makes it default to minecraft, so
        // it matches the vanilla ender dragon entity loot table; m_6409_ builds the condition from
        // the builder.
        add("eyes_from_ender", new AddItemModifiers(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ender_dragon")).m_6409_()},
                ModItems.ANCIENT_EYE.get(),
                2));
        add("horns_from_ender", new AddItemModifiers(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ender_dragon")).m_6409_()},
                ModItems.ANCIENT_HORN.get(),
                2));
        // Same condition as above; only the item and the number passed to AddItemModifiers change
        // from entry to entry.
        add("scales_from_ender", new AddItemModifiers(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ender_dragon")).m_6409_()},
                ModItems.ANCIENT_SCALE.get(),
                10));
        add("fang_from_ender", new AddItemModifiers(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ender_dragon")).m_6409_()},
                ModItems.ANCIENT_FANG.get(),
                5));
        add("bones_from_ender", new AddItemModifiers(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ender_dragon")).m_6409_()},
                ModItems.ANCIENT_BONE.get(),
                10));
    }
}
