// Stand-in for Minecraft's PlacedFeature: a configured feature with where and how often it is placed.
package net.minecraft.world.level.levelgen.placement;

import static net.minecraft.data.DataProvider.*;

import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject toJson() {
        return obj("feature", ((Holder.Reference<?>) feature).key().m_135782_(), "placement", arr(placement.stream().map(PlacementModifier::toJson).toArray()));
    }
}
