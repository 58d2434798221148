// Stand-in for Forge's ForgeRegistries: the registries the mod writes into and reads from.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    /**
     * Starts empty, unlike Forge's block registry, which already holds the vanilla blocks.
     */
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.byKey(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.byKey(Registries.ITEM);
    public static final IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            ForgeRegistry.byKey(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey(new ResourceLocation("forge", "global_loot_modifier_serializers"));
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));
    }
}
