// Stand-in for Forge's RegistryObject: a registered value, filled when its registry event is posted.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<T> key;
    private IForgeRegistry<? super T> registry;
    T value;

    RegistryObject(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        this.key = ResourceKey.m_135785_(registry, id);
    }

    /** Forge's lookup of a value that another mod registers: found in the registry when first asked for. */
    @SuppressWarnings("unchecked")
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
        RegistryObject<U> object = new RegistryObject<>((ResourceKey<Registry<U>>) (ResourceKey<?>) registry.getRegistryKey(), id);
        object.registry = registry;
        return object;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null && registry != null) value = (T) registry.getValue(getId());
        if (value == null) throw new NullPointerException("Registry Object not present: " + key.m_135782_());
        return value;
    }

    public ResourceLocation getId() { return key.m_135782_(); }

    public ResourceKey<T> getKey() { return key; }

    /**
     * Checks only the cached value, so a create()d object reads absent until get() finds it; Forge
     * fills it as the registry loads.
     */
    public boolean isPresent() { return value != null; }
}
