// Stand-in for Minecraft's HolderLookup and HolderGetter: registry values by key, tags by tag key.
package net.minecraft.core;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    // Tags are filled when tags load, so any tag key names its set.
    default HolderSet.Named<T> m_254956_(TagKey<T> tag) { return new HolderSet.Named<>(tag); }

    // A lookup that fails on a key it does not find.
    static <T> HolderLookup<T> of(Function<ResourceKey<T>, Holder.Reference<T>> find) {
        return key -> {
            Holder.Reference<T> found = find.apply(key);
            if (found == null) throw new IllegalStateException("Missing element " + key);
            return found;
        };
    }

    interface Provider {
        <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry);
    }
}
