// Stand-in for Minecraft's Mob: a living entity with a target; a change of target posts Forge's event.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, this.target, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        this.target = event.getNewTarget();
    }
}
