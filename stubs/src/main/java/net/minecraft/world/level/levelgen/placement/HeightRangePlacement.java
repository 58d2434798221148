// Stand-in for Minecraft's HeightRangePlacement: picks each try's height evenly between two anchors.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Keeps both anchors itself; Minecraft's holds a uniform height provider built from them.
 */
public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor min;
    private final VerticalAnchor max;

    private HeightRangePlacement(VerticalAnchor min, VerticalAnchor max) {
        this.min = min;
        this.max = max;
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }

    @Override
    public JsonObject toJson() {
        return obj("type", "minecraft:height_range", "height", obj("type", "minecraft:uniform",
                "min_inclusive", obj("absolute", min.absolute()), "max_inclusive", obj("absolute", max.absolute())));
    }
}
