// Stand-in for Ice and Fire's fire dragon.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityFireDragon extends EntityDragonBase {
    public EntityFireDragon(EntityType<? extends EntityDragonBase> type, Level level) {
        super(type, level);
    }
}
