// Stand-in for Minecraft's ModelPart: a baked model of one layer (no geometry here).
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
