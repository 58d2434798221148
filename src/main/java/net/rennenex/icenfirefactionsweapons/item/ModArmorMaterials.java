/*
 * Defines five armor materials. Each bundles a durability multiplier, per-slot protection, an
 * enchantment value, an equip sound, toughness, knockback resistance and a repair ingredient, and
 * the game reads them through the ArmorMaterial getters. Per-slot values come from four-entry
 * arrays indexed by ArmorItem.Type ordinal, so array order must follow the Type constants.
 */
package net.rennenex.icenfirefactionsweapons.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * The repair ingredient is a supplier, so ModItems.ANCIENTITE is looked up only when m_6230_
     * asks for it, not when the enum loads.
     */
    ANCIENTITE("ancientite", 50, new int[]{5, 11, 9, 5}, 30,
            SoundEvents.f_11679_, 5f, 0.3f, () -> Ingredient.m_43929_(ModItems.ANCIENTITE.get())),
    ANCIENTITE_SLAYER("ancientite_slayer", 50, new int[]{6, 12, 10, 6}, 20,
            SoundEvents.f_11679_, 6f, 0.5f, () -> Ingredient.m_43929_(ModItems.ANCIENTITE.get())),
    ANCIENTITE_TAMER("ancientite_tamer", 50, new int[]{4, 10, 8, 4}, 40,
            SoundEvents.f_11679_, 4f, 0.2f, () -> Ingredient.m_43929_(ModItems.ANCIENTITE.get())),
    ANCIENTITE_SANCTUM("ancientite_sanctum", 50, new int[]{3, 9, 7, 3}, 59,
            SoundEvents.f_11679_, 3f, 0.1f, () -> Ingredient.m_43929_(ModItems.ANCIENTITE.get())),
    ANCIENTITE_ACCORD("ancientite_accord", 50, new int[]{5, 11, 9, 5}, 35,
            SoundEvents.f_11679_, 4.5f, 0.35f, () -> Ingredient.m_43929_(ModItems.ANCIENTITE.get()));
    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;
    /**
     * Holds base durability per slot in Type order, which the multiplier scales. For example, with
     * multiplier 50 a helmet gets 11 * 50 = 550 and boots get 13 * 50 = 650.
     */
    private static final int[] BASE_DURABILITY = new int[] {11, 16, 15, 13};

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue,
                          SoundEvent equipSound, float toughness, float knockbackResistance,
                          Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }
    @Override
    public int m_266425_(ArmorItem.Type pSlot) {
        // For example, a chestplate with multiplier 50 gets 16 * 50 = 800 durability.
        return BASE_DURABILITY[pSlot.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pSlot) {
        // For ANCIENTITE the array {5, 11, 9, 5} gives a helmet 5 and a chestplate 11. The array
        // is used as passed, with no length check.
        return protectionAmounts[pSlot.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, so ANCIENTITE_SLAYER yields
        // "icenfirefactionsweapons:ancientite_slayer".
        return "icenfirefactionsweapons:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

}
