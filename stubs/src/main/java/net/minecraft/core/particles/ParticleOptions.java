// Stand-in for Minecraft's ParticleOptions: a named particle.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
