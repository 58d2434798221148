// Stand-in for Minecraft's Tiers: the tool material the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    NETHERITE(2031, 4.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    @Override public int getUses() { return uses; }
    @Override public float getAttackDamageBonus() { return damage; }
}
