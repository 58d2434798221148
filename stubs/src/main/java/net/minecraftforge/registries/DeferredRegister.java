// Stand-in for Forge's DeferredRegister: entries made by their suppliers when their registry event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<T> object = new RegistryObject<>(registryKey, new ResourceLocation(modid, name));
        // Forge throws on a duplicate name or on a registration after RegisterEvent has fired;
        // this put checks neither.
        entries.put(object, supplier);
        return (RegistryObject<I>) object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (!event.getRegistryKey().equals(registryKey)) return;
            ForgeRegistry<T> registry = ForgeRegistry.byKey(registryKey);
            entries.forEach((object, supplier) -> object.value = registry.register(object.getId(), supplier.get()));
        });
    }

    public Collection<RegistryObject<T>> getEntries() {
        // A copied list here; Forge returns a live read-only view.
        return Collections.unmodifiableList(new ArrayList<>(entries.keySet()));
    }
}
