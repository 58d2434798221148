// Stand-in for Forge's registry: an ordered map of ids to values, found again by its registry key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    public <T extends V> T register(ResourceLocation id, T value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        values.put(id, value);
        ids.put(value, id);
        return value;
    }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    @Override public ResourceLocation getKey(V value) { return ids.get(value); }
    @Override public V getValue(ResourceLocation id) { return values.get(id); }
    @Override public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
    @Override public Collection<ResourceLocation> getKeys() { return values.keySet(); }

    @Override
    public Codec<V> getCodec() {
        // An unknown id makes this stub's decoder throw, and an unregistered value makes its
        // encoder throw, where Forge's registry codec returns an error result instead.
        return Codec.STRING.xmap(id -> {
            V value = getValue(new ResourceLocation(id));
            if (value == null) throw new IllegalArgumentException("Unknown " + key.m_135782_().m_135815_() + ": " + id);
            return value;
        }, value -> getKey(value).toString());
    }
}
