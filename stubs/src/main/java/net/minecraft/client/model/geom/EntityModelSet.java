// Stand-in for Minecraft's EntityModelSet: bakes a model part for a layer.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) { return new ModelPart(layer); }
}
