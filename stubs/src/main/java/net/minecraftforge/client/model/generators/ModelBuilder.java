// Stand-in for Forge's ModelBuilder: a generated model's parent and textures.
package net.minecraftforge.client.model.generators;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    @SuppressWarnings("unchecked")
    public T parent(ModelFile parent) {
        this.parent = parent;
        return (T) this;
    }

    /**
     * No existence check here; Forge's throws when the texture is in no known resource pack.
     */
    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    public JsonObject toJson() {
        return obj("parent", parent == null ? null : parent.getLocation(), "textures", textures.isEmpty() ? null : textures);
    }
}
