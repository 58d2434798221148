// Stand-in for Minecraft's LootContextParamSets: the names of the kinds of loot table.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final ResourceLocation BLOCK = new ResourceLocation("block");
}
