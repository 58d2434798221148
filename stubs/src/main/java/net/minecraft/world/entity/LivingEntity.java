// Stand-in for Minecraft's LivingEntity: attributes, health, effects and held items; hurt and death post Forge's events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    /** The hands whose item broke, in order (the game sends this to clients as an effect). */
    public final List<InteractionHand> brokenItems = new ArrayList<>();
    private float health;
    private float lastHurt;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).getValue(); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) {
        // No LivingHealEvent is posted here, unlike Forge.
        if (m_21223_() > 0) m_21153_(m_21223_() + amount);
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && !dead && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // As the game does: for ten ticks after a hit, only what exceeds that hit is dealt.
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            float excess = amount - lastHurt;
            lastHurt = amount;
            amount = excess;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Armor, resistance and absorption do not reduce the amount here, unlike the game.
        m_21153_(health - event.getAmount());
        if (health <= 0) die(source);
        return true;
    }

    @Override
    public void m_6074_() {
        health = 0;
        die(new DamageSource("genericKill", null));
    }

    /** Posts LivingDeathEvent; unless it is cancelled, the entity dies and leaves the level. */
    public void die(DamageSource source) {
        if (dead) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            // Health goes back to 1 here; the game's die leaves health as it was when the event is
            // cancelled.
            if (health <= 0) health = 1;
            return;
        }
        dead = true;
        m_146870_();
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    /** As the game does: a new effect replaces the one held when it is stronger, or as strong and longer. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance held = effects.get(instance.m_19544_());
        if (held != null && (instance.getAmplifier() < held.getAmplifier()
                || instance.getAmplifier() == held.getAmplifier() && instance.getDuration() <= held.getDuration())) return false;
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public void m_21190_(InteractionHand hand) { brokenItems.add(hand); }

    /** Effects count down and run out. */
    @Override
    public void tick() {
        super.tick();
        if (f_19802_ > 0) f_19802_--;
        effects.values().removeIf(effect -> !effect.tick());
    }
}
