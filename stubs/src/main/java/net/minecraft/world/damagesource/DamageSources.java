// Stand-in for Minecraft's DamageSources: makes the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
    public DamageSource m_269109_() { return new DamageSource("freeze", null); }
    public DamageSource m_269387_() { return new DamageSource("inFire", null); }
    public DamageSource m_269425_() { return new DamageSource("magic", null); }
    public DamageSource m_269548_() { return new DamageSource("lightningBolt", null); }
}
