// Stand-in for Forge's DatagenModLoader: runs data generation (server and client data) for the loaded mod.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistry;

public class DatagenModLoader {
    public static void runDatagen(IEventBus modBus, Path output) {
        DataGenerator generator = new DataGenerator(output);
        // The loaded registries, looked up by key.
        HolderLookup.Provider registries = new HolderLookup.Provider() {
            public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registry) {
                ForgeRegistry<T> values = ForgeRegistry.byKey(registry);
                return HolderLookup.of(key -> values.containsKey(key.m_135782_()) ? new Holder.Reference<>(key, values.getValue(key.m_135782_())) : null);
            }
        };
        // Server and client data are always both requested; Forge sets these from the --server and
        // --client arguments.
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(registries), true, true));
        generator.run();
    }
}
