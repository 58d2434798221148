// Stand-in for Forge's ItemModelBuilder: a generated item model with its overrides.
package net.minecraftforge.client.model.generators;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final JsonArray overrides = new JsonArray();

    public ItemModelBuilder(ResourceLocation location) { super(location); }

    public OverrideBuilder override() { return new OverrideBuilder(); }

    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!overrides.isEmpty()) json.add("overrides", overrides);
        return json;
    }

    // Another model, used when every predicate reaches its value.
    public class OverrideBuilder {
        private final JsonObject override = obj("predicate", new JsonObject());

        OverrideBuilder() { overrides.add(override); }

        public OverrideBuilder model(ModelFile model) {
            override.addProperty("model", model.getLocation().toString());
            return this;
        }

        public OverrideBuilder predicate(ResourceLocation key, float value) {
            override.getAsJsonObject("predicate").addProperty(key.toString(), value);
            return this;
        }

        public ItemModelBuilder end() { return ItemModelBuilder.this; }
    }
}
