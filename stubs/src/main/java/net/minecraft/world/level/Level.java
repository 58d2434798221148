// Stand-in for Minecraft's Level: blocks and entities kept in memory; sounds are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    /** Every sound played, by name, in order. */
    public final List<SoundEvent> sounds = new ArrayList<>();

    private final MinecraftServer server;
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(MinecraftServer server, boolean isClientSide) {
        this.server = server;
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public MinecraftServer m_7654_() { return server; }

    public DamageSources m_269111_() { return damageSources; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    /**
     * The flags are ignored here and the result is always true, while the game returns false for a
     * position outside the world or an unchanged state, and it updates neighbours and clients
     * according to the flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /**
     * The game can refuse an entity and return false; this stub always adds it.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> getEntities() { return List.copyOf(entities); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** The nearest stored block the ray passes through, or a miss at its end. */
    public BlockHitResult m_45547_(ClipContext context) {
        BlockHitResult nearest = new BlockHitResult(context.getTo(), BlockPos.containing(context.getTo().f_82479_, context.getTo().f_82480_, context.getTo().f_82481_), true);
        double best = Double.MAX_VALUE;
        for (BlockPos pos : blocks.keySet()) {
            // Every stored block counts as a full cube and the block and fluid modes of the clip
            // are ignored, while the game tests each block's own shape along the ray.
            Vec3 hit = new AABB(pos).m_82371_(context.getFrom(), context.getTo()).orElse(null);
            if (hit != null && hit.m_82557_(context.getFrom()) < best) {
                best = hit.m_82557_(context.getFrom());
                nearest = new BlockHitResult(hit, pos, false);
            }
        }
        return nearest;
    }
}
