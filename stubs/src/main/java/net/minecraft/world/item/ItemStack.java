// Stand-in for Minecraft's ItemStack: an item, a count and the damage taken.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public Item m_41720_() { return m_41619_() ? null : item; }

    public int getCount() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void shrink(int amount) { this.count -= amount; }

    public int getDamageValue() { return damage; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public int getMaxDamage() { return item == null ? 0 : item.getMaxDamage(); }

    /** Adds damage to a damageable stack; at its max damage it breaks: onBroken runs and the stack is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41619_() || getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= getMaxDamage()) {
            onBroken.accept(entity);
            shrink(1);
            damage = 0;
        }
    }

    @Override
    public String toString() {
        return getCount() + " " + (item == null ? "air" : item);
    }
}
