// Stand-in for Forge's ModelProvider: builds models by name in one folder and writes them to assets/<ns>/models/.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    // The model of that name ("name" means <modid>:<folder>/name), made on first use.
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : modLoc(path);
        ResourceLocation out = loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.getNamespace(), folder + "/" + loc.m_135815_());
        existingFileHelper.trackGenerated(out, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(out, factory);
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    /**
     * Takes the parent on trust; Forge's checks it through the existing-file helper and throws
     * when absent.
     */
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent)); }

    @Override
    public void run() {
        generatedModels.clear();
        registerModels();
        generateAll();
    }

    void generateAll() {
        generatedModels.forEach((loc, model) -> DataProvider.saveStable(model.toJson(), output.json(PackType.CLIENT_RESOURCES, "models", loc)));
    }

    /**
     * Forge's providers name themselves "Block Models: " or "Item Models: " plus the mod id.
     */
    @Override public String getName() { return folder + " models: " + modid; }
}
