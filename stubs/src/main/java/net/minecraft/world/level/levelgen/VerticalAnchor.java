// Stand-in for Minecraft's VerticalAnchor: a fixed world height.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }
}
