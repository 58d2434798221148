// Stand-in for Minecraft's BiomeTags: the biome tag the mod's ore generation names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215818_ = TagKey.create(Registries.f_256952_, new ResourceLocation("is_end"));
}
