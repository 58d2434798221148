// Stand-in for Minecraft's Registries: the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = key("item");
    public static final ResourceKey<Registry<Block>> BLOCK = key("block");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
    public static final ResourceKey<Registry<TrimMaterial>> TRIM_MATERIAL = key("trim_material");
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_256911_ = key("worldgen/configured_feature");
    public static final ResourceKey<Registry<Biome>> f_256952_ = key("worldgen/biome");
    public static final ResourceKey<Registry<PlacedFeature>> f_256988_ = key("worldgen/placed_feature");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(new ResourceLocation(name));
    }
}
