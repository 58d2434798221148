// Stand-in for Ice and Fire's lightning dragon.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityLightningDragon extends EntityDragonBase {
    public EntityLightningDragon(EntityType<? extends EntityDragonBase> type, Level level) {
        super(type, level);
    }
}
