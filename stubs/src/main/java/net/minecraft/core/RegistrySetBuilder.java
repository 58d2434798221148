// Stand-in for Minecraft's RegistrySetBuilder: runs registry bootstraps in order to build data-driven registry entries.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, bootstrap);
        return this;
    }

    /** Each registry's entries by key; lookups find what earlier bootstraps registered, else ask the base. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> build(HolderLookup.Provider base) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> built = new LinkedHashMap<>();
        bootstraps.forEach((registry, bootstrap) -> {
            Map<ResourceKey<?>, Holder.Reference<?>> values = new LinkedHashMap<>();
            built.put(registry, values);
            bootstrap.run(new BootstapContext() {
                public Holder.Reference m_255272_(ResourceKey key, Object value) {
                    Holder.Reference holder = new Holder.Reference<>(key, value);
                    if (values.putIfAbsent(key, holder) != null) throw new IllegalStateException("Duplicate registration for " + key);
                    return holder;
                }

                public HolderLookup m_255420_(ResourceKey other) {
                    Map<ResourceKey<?>, Holder.Reference<?>> local = built.get(other);
                    return local == null ? base.lookupOrThrow(other) : HolderLookup.of(k -> (Holder.Reference) local.get(k));
                }
            });
        });
        // In this stub, build returns plain maps of each registry's entries, unlike Minecraft,
        // whose build returns a HolderLookup.Provider.
        return built;
    }
}
