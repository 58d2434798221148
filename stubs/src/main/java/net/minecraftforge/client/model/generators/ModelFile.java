// Stand-in for Forge's ModelFile: a model by location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }

    // A model taken on trust (the game's own, or one written elsewhere).
    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) { this(new ResourceLocation(location)); }

        public UncheckedModelFile(ResourceLocation location) { super(location); }
    }
}
