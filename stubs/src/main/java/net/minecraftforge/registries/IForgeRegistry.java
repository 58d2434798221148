// Stand-in for Forge's IForgeRegistry: ids to values and back.
package net.minecraftforge.registries;

import java.util.Collection;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    Collection<ResourceLocation> getKeys();

    Codec<V> getCodec();
}
