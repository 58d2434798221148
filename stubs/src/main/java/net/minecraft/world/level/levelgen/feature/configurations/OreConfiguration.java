// Stand-in for Minecraft's OreConfiguration: which blocks an ore vein replaces, with what, and how big.
package net.minecraft.world.level.levelgen.feature.configurations;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single target, where Minecraft's holds a list of target and state pairs.
 */
public record OreConfiguration(RuleTest target, BlockState state, int size, float discardChanceOnAirExposure) implements FeatureConfiguration {
    public OreConfiguration(RuleTest target, BlockState state, int size) { this(target, state, size, 0.0F); }

    @Override
    public JsonObject toJson() {
        return obj("targets", arr(obj("target", target.toJson(), "state", obj("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_())))),
                "size", size, "discard_chance_on_air_exposure", discardChanceOnAirExposure);
    }
}
