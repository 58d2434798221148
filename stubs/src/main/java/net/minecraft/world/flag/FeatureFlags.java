// Stand-in for Minecraft's FeatureFlags and its flag registry (f_244280_): the game's feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public record FeatureFlags(Set<String> m_247355_) {
    public static final FeatureFlags f_244280_ = new FeatureFlags(Set.of("minecraft:vanilla", "minecraft:bundle"));
}
