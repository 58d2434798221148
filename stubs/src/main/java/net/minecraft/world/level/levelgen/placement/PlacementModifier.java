// Stand-in for Minecraft's PlacementModifier: one step of feature placement, written as JSON.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public abstract JsonObject toJson();
}
