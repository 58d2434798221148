// Stand-in for Minecraft's Entity: position, look, fire, persistent data and save/load, kept in memory.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int f_19797_;
    public float f_19789_;
    public boolean f_19864_;
    /** Ticks left of hurt immunity (invulnerableTime). */
    public int f_19802_;

    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = RandomSource.create();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Vec3 look = new Vec3(0, 0, 1);
    private int remainingFireTicks;
    private boolean removed;
    private CompoundTag persistentData;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public EntityType<?> getType() { return type; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return random; }
    public DamageSources m_269291_() { return level.m_269111_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public Vec3 m_146892_() { return new Vec3(x, y + type.getHeight() * 0.85, z); }

    public Vec3 m_20154_() { return look; }
    public void setLook(Vec3 look) { this.look = look.m_82541_(); }

    public AABB m_20191_() {
        double half = type.getWidth() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public double m_20280_(Entity other) { return m_20182_().m_82557_(other.m_20182_()); }

    /**
     * Fire Protection armour doesn't shorten the time here, as it does in Minecraft.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; }
    public int getRemainingFireTicks() { return remainingFireTicks; }

    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public void m_6074_() { m_146870_(); }

    /** Plain entities take no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    // Forge: data kept with the entity for mods.
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** The stack, dropped at the entity. */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity drop = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(drop);
        return drop;
    }

    /** The entity's own tick, run by the server after the tick count has risen: fire burns down. */
    public void tick() {
        // Burning deals no damage in this stub, whereas Minecraft hurts the entity each second it
        // burns.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public boolean m_20223_(CompoundTag tag) {
        // Only the UUID and the extra data are saved here; Minecraft also writes the position, the
        // motion and Forge's persistent data.
        tag.m_128362_("UUID", uuid);
        addAdditionalSaveData(tag);
        return true;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.getUUID("UUID") != null) uuid = tag.getUUID("UUID");
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.m_128405_("Fire", remainingFireTicks);
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
        remainingFireTicks = tag.m_128451_("Fire");
    }
}
