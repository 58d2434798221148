// Stand-in for Minecraft's HumanoidModel: records the vertex consumer and colour it was rendered with.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    private final ModelPart root;
    public VertexConsumer renderedWith;
    public float[] renderedColour;

    public HumanoidModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() { return root; }

    /**
     * Ignores the pose, light and overlay; each call overwrites the last one's record.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.renderedWith = consumer;
        this.renderedColour = new float[] { red, green, blue, alpha };
    }
}
