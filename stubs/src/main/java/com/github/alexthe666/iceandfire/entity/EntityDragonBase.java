// Stand-in for Ice and Fire's dragon: a plain mob whose NBT carries its age, tame state, aging flag and owner.
package com.github.alexthe666.iceandfire.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Unlike the real dragon, this one never grows: age, tame state and owner change only through
 * readAdditionalSaveData.
 */
public abstract class EntityDragonBase extends Mob {
    private int ageTicks;
    private boolean tamed;
    private boolean agingDisabled;
    private UUID owner;

    protected EntityDragonBase(EntityType<? extends EntityDragonBase> type, Level level) {
        super(type, level);
        m_21051_(Attributes.f_22276_).m_22100_(200);
        m_21153_(200);
    }

    public int getAgeTicks() { return ageTicks; }
    public boolean isTame() { return tamed; }
    public boolean isAgingDisabled() { return agingDisabled; }
    public UUID getOwnerUUID() { return owner; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.m_128405_("AgeTicks", ageTicks);
        tag.m_128379_("TamedDragon", tamed);
        tag.m_128379_("AgingDisabled", agingDisabled);
        if (owner != null) tag.m_128362_("Owner", owner);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        ageTicks = tag.m_128451_("AgeTicks");
        tamed = tag.getBoolean("TamedDragon");
        agingDisabled = tag.getBoolean("AgingDisabled");
        owner = tag.getUUID("Owner");
    }
}
