// Stand-in for Minecraft's ArmorItem: a worn piece whose durability and defense come from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final Type type;
    protected final ArmorMaterial material;
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        // The game also turns defense and toughness into attribute modifiers for the worn slot;
        // this stub only keeps the defense number.
        this.defense = material.m_7366_(type);
    }

    public ArmorMaterial m_40401_() { return material; }

    public EquipmentSlot m_40402_() { return type.getSlot(); }

    public Type getType() { return type; }

    public int getDefense() { return defense; }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot getSlot() { return slot; }
    }
}
