// Stand-in for Minecraft's SwordItem: a tiered weapon that wears by one on each hit.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties.m_41503_(tier.getUses()));
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
    }

    /**
     * The game applies this through an attribute modifier on the main hand; here it is only read
     * back by the Player stub's attack.
     */
    public float getDamage() { return attackDamage; }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }
}
