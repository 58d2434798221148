// Stand-in for Minecraft's BootstapContext: where a registry bootstrap registers and looks up.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);

    <S> HolderLookup<S> m_255420_(ResourceKey<? extends Registry<S>> registry);
}
