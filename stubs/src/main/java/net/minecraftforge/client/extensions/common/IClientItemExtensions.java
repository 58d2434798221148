// Stand-in for Forge's IClientItemExtensions: an item's client hooks, handed over once by its initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> BY_ITEM = new HashMap<>();

    /**
     * Runs initializeClient on first lookup; Forge's item runs it at construction on the client.
     */
    static IClientItemExtensions of(Item item) {
        return BY_ITEM.computeIfAbsent(item, i -> {
            IClientItemExtensions[] accepted = { DEFAULT };
            i.initializeClient(extension -> accepted[0] = extension);
            return accepted[0];
        });
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return original;
    }
}
