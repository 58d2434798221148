/*
 * Armor item whose worn model is drawn semi-transparently. Its client extension gives the game a
 * new HumanoidModel built from a baked armor layer. That model's render method swaps in a vertex
 * consumer for a render type tied to the accord texture and a fixed alpha.
 */
package net.rennenex.icenfirefactionsweapons.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class TranslucentArmor extends ArmorItem {
    public TranslucentArmor(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Leggings use the f_171164_ layer and every other slot uses f_171165_, matching
                // the "2" versus "1" texture layer picked at render time.
                ModelPart model = Minecraft.m_91087_().m_167973_().m_171103_(equipmentSlot == EquipmentSlot.LEGS ? ModelLayers.f_171164_ : ModelLayers.f_171165_);

                // A new anonymous model is made on every call, and it captures equipmentSlot so
                // the render override can pick the texture.
                return new HumanoidModel<LivingEntity>(model) {

                    // Renders with a translucent render type at a fixed alpha of 0.6
                    @Override
                    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float opacity) {
                        // The path names the accord texture whatever material the item has.
                        ResourceLocation textureLocation = new ResourceLocation("icenfirefactionsweapons", "textures/models/armor/ancientite_accord_layer_" + (equipmentSlot == EquipmentSlot.LEGS ? "2" : "1") + ".png");

                        // The consumer passed in is ignored and a new one is taken from the buffer
                        // source for this texture, so the caller's render type is not used.
                        VertexConsumer newConsumer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110473_(textureLocation));
                        super.m_7695_(poseStack, newConsumer, packedLight, packedOverlay, red, green, blue, 0.6f);
                    }
                };
            }
        });
    }
}
