package net.rennenex.icenfirefactionsweapons.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Placement lists shared by the mod's ores.
 */
public class ModeOrePlacement {
    // count tries per chunk, spread over the chunk, at the given heights, in matching biomes only
    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
        // The order is count, then horizontal spread, then height, then biome check. The generated
        // data test expects exactly this sequence.
        return List.of(CountPlacement.m_191628_(count), InSquarePlacement.m_191715_(), heightRange, BiomeFilter.m_191561_());
    }
}
