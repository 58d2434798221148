// Stand-in for Minecraft's ItemEntity: a dropped stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = new EntityType<>((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), 0.25F, 0.25F);

    private final ItemStack stack;

    /**
     * The game also gives a new item entity a small random starting velocity; this stub only sets
     * its position.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(TYPE, level);
        this.stack = stack;
        m_6034_(x, y, z);
    }

    public ItemStack getItem() { return stack; }
}
