// Stand-in for Minecraft's EntityType: makes an entity of its kind, with its size.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0.0F, 0.0F);

    private final Factory<T> factory;
    private final float width;
    private final float height;

    public EntityType(Factory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    public interface Factory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
