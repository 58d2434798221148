// Stand-in for Forge's LivingChangeTargetEvent: posted when a mob sets its target; cancelled, the target stays.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent {
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget, LivingEntity newTarget) {
        super(entity);
        // originalTarget is dropped; Forge keeps it and also offers setNewTarget.
        this.newTarget = newTarget;
    }

    public LivingEntity getNewTarget() { return newTarget; }
}
