// Stand-in for Minecraft's TagsProvider (with Forge's and IntrinsicHolderTagsProvider's parts): writes tag files.
package net.minecraft.data.tags;

import static net.minecraft.data.DataProvider.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender m_206424_(TagKey<T> tag) { return new TagAppender(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>())); }

    // The built tags, ready once this provider has run.
    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public void run() {
        m_6577_(lookupProvider.join());
        contents.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
        // The game's tag folders for blocks and items are plural.
        String folder = "tags/" + (registryKey.equals(Registries.BLOCK) ? "blocks" : registryKey.equals(Registries.ITEM) ? "items" : registryKey.m_135782_().m_135815_());
        // Entries are written without checking that each named value or tag exists, unlike
        // Minecraft, which fails on missing references.
        builders.forEach((id, values) -> {
            saveStable(obj("values", arr(values.toArray())), output.json(PackType.SERVER_DATA, folder, id));
            if (existingFileHelper != null) existingFileHelper.trackGenerated(id, PackType.SERVER_DATA, ".json", folder);
        });
    }

    @Override public String getName() { return "Tags for " + registryKey.m_135782_() + " mod id " + modId; }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {}

    public class TagAppender {
        private final List<String> values;

        TagAppender(List<String> values) { this.values = values; }

        public TagAppender m_255204_(ResourceKey<T> key) {
            values.add(key.m_135782_().toString());
            return this;
        }

        // A registered value, by its id in the registry.
        public TagAppender m_255245_(T value) {
            values.add(ForgeRegistry.byKey(registryKey).getKey(value).toString());
            return this;
        }
    }
}
