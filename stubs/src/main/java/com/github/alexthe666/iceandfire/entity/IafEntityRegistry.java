// Stand-in for Ice and Fire's IafEntityRegistry: the dragon entity types.
package com.github.alexthe666.iceandfire.entity;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;

public class IafEntityRegistry {
    public static final Supplier<EntityType<EntityFireDragon>> FIRE_DRAGON = type(EntityFireDragon::new);
    public static final Supplier<EntityType<EntityIceDragon>> ICE_DRAGON = type(EntityIceDragon::new);
    public static final Supplier<EntityType<EntityLightningDragon>> LIGHTNING_DRAGON = type(EntityLightningDragon::new);

    /**
     * Types are built eagerly and never registered, unlike the real DeferredRegister entries.
     */
    private static <T extends EntityDragonBase> Supplier<EntityType<T>> type(EntityType.Factory<T> factory) {
        EntityType<T> type = new EntityType<>(factory, 4.0F, 4.0F);
        return () -> type;
    }
}
