// Stand-in for Minecraft's LootContext (with Forge's queried table id): what loot is being rolled for.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootContext {
    private ResourceLocation queriedLootTableId;

    /**
     * Unset gives null here; Forge gives its unknown loot table id.
     */
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }

    public void setQueriedLootTableId(ResourceLocation id) { this.queriedLootTableId = id; }
}
