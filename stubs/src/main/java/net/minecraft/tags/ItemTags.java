// Stand-in for Minecraft's ItemTags (with Forge's create): item tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_265942_ = create(new ResourceLocation("trimmable_armor"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.create(Registries.ITEM, location);
    }
}
