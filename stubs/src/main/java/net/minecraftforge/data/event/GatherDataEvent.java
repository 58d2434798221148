// Stand-in for Forge's GatherDataEvent: posted on the mod bus in a data run for mods to add their providers.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper files;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper files, CompletableFuture<HolderLookup.Provider> lookup, boolean server, boolean client) {
        this.generator = generator;
        this.files = files;
        this.lookup = lookup;
        this.server = server;
        this.client = client;
    }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return files; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}
