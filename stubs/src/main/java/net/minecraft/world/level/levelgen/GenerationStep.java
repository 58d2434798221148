// Stand-in for Minecraft's GenerationStep: the decoration step a feature is placed in.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES;

        public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
