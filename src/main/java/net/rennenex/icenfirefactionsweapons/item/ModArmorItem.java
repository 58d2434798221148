/*
 * Gives the wearer a potion effect while all four armor slots hold pieces of one material listed
 * in MATERIAL_TO_EFFECT_MAP. onArmorTick first checks that no armor slot is empty.
 * evaluateArmorEffects then tries each mapped material, and addStatusForMaterial adds that
 * material's effect only when the player lacks it, so the effect is renewed after it runs out
 * rather than re-added on every call.
 */
package net.rennenex.icenfirefactionsweapons.item;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ModArmorItem extends ArmorItem {

    public ModArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * Every effect lasts 200 ticks, and the booleans turn the ambient flag and particles off and
     * the icon on. Amplifier 1 means level II for ANCIENTITE, and amplifier 3 means level IV for
     * the other four materials.
     */
    private static final Map<ArmorMaterial, MobEffectInstance> MATERIAL_TO_EFFECT_MAP =
            new ImmutableMap.Builder<ArmorMaterial, MobEffectInstance>()
                    .put(ModArmorMaterials.ANCIENTITE, new MobEffectInstance(MobEffects.f_19607_,200,1,false,false, true))
                    .put(ModArmorMaterials.ANCIENTITE_ACCORD, new MobEffectInstance(MobEffects.f_19596_,200,3,false,false, true))
                    .put(ModArmorMaterials.ANCIENTITE_SANCTUM, new MobEffectInstance(MobEffects.f_19591_,200,3,false,false, true))
                    .put(ModArmorMaterials.ANCIENTITE_SLAYER, new MobEffectInstance(MobEffects.f_19600_,200,3,false,false, true))
                    .put(ModArmorMaterials.ANCIENTITE_TAMER, new MobEffectInstance(MobEffects.f_19606_,200,3,false,false, true))
                    .build();

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (!level.m_5776_()) {
            if(hasFullSuitOfArmor(player)) {
                evaluateArmorEffects(player);
            }
        }
    }

    // Only applies the effect if the player doesn't already have it
    private void addStatusForMaterial(Player player, ArmorMaterial material, MobEffectInstance mapInstance) {
        boolean hasPlayerEffect = player.m_21023_(mapInstance.m_19544_());

        if(hasCorrectArmorOn(material, player) && !hasPlayerEffect) {
            // A copy is added, so the shared map instance is never the one counted down on the
            // player.
            player.m_7292_(new MobEffectInstance(mapInstance));
        }
    }

    private void evaluateArmorEffects(Player player) {
        for (Map.Entry<ArmorMaterial, MobEffectInstance> entry : MATERIAL_TO_EFFECT_MAP.entrySet()) {
            ArmorMaterial mapArmorMaterial = entry.getKey();
            MobEffectInstance mapInstance = entry.getValue();

            // Every armor slot must carry the same material, so at most one map entry passes this
            // test per call.
            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusForMaterial(player, mapArmorMaterial, mapInstance);
            }
        }
    }

    private boolean hasCorrectArmorOn(ArmorMaterial material, Player player) {
        // Returns false at the first slot whose item is not an ArmorItem or whose material
        // differs. For example, three ANCIENTITE pieces and one ANCIENTITE_SLAYER piece give false
        // for both materials.
        for (ItemStack armorStack: player.m_150109_().f_35975_) {
            if (!(armorStack.m_41720_() instanceof ArmorItem)) {
                return false;
            }
            ArmorItem armorItem = (ArmorItem) armorStack.m_41720_();
            if(armorItem.m_40401_() != material){
                return false;
            }
        }
        return true;
    }

    private boolean hasFullSuitOfArmor(Player player) {
        ItemStack boots = player.m_150109_().m_36052_(0);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack breastplate = player.m_150109_().m_36052_(2);
        ItemStack helmet = player.m_150109_().m_36052_(3);
        // Checks only that the four slots are filled, not what they hold; hasCorrectArmorOn checks
        // the material.
        return !boots.m_41619_() && !leggings.m_41619_() && !breastplate.m_41619_() && !helmet.m_41619_();
    }
}
