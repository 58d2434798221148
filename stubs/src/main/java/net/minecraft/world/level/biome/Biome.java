// Stand-in for Minecraft's Biome: only named here, through its registry and tags.
package net.minecraft.world.level.biome;

public class Biome {
}
