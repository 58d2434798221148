/*
 * Runs the timed beam armed by AnnihilatorRay through two static maps keyed by player UUID: FIRING
 * holds the count left and LOCKED_POS a stored position. On the end phase of each player tick
 * whose level has f_46443_ unset, a player in FIRING is sent back to the stored position, fires a
 * burst on even counts and has the beam drawn; both entries go once the count reaches 0 or the
 * player dies. Hits clip against blocks first, then take the nearest living entity along the
 * remaining segment.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AnnihilatorRayHandler {

    /**
     * Counts down to 0 inclusive, so the 100 set by AnnihilatorRay lasts 101 player ticks.
     */
    public static final Map<UUID, Integer> FIRING = new HashMap<>();
    public static final Map<UUID, Vec3> LOCKED_POS = new HashMap<>();

    /**
     * RANGE is measured from the muzzle along the look vector; DAMAGE is the amount passed per
     * burst.
     */
    private static final float RANGE = 128.0f;
    private static final float DAMAGE = 10.0f;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().f_46443_) return;

        UUID id = player.m_20148_();
        if (!FIRING.containsKey(id)) return;

        // The cast relies on the f_46443_ check above having returned for the other kind of level.
        ServerLevel serverLevel = (ServerLevel) player.m_9236_();
        int ticksLeft = FIRING.get(id);

        // Lock player in place for full 5s channel
        Vec3 locked = LOCKED_POS.get(id);
        // Reapplied every tick for the whole count; a missing entry skips this step, but the beam
        // still fires.
        if (locked != null) {
            player.m_6021_(locked.f_82479_, locked.f_82480_, locked.f_82481_);
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0;
            player.f_19864_ = true;
        }

        // Fire a beam burst every 2 ticks for devastating continuous damage
        if (ticksLeft % 2 == 0) {
            // Even counts from 100 down to 0 give 51 bursts per use, each one m_6469_ call with
            // DAMAGE if something is hit.
            fireBeam(player, serverLevel);

            // Durability drain every 2 ticks
            InteractionHand hand = player.m_21205_().m_41720_() instanceof AnnihilatorRay ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            // The main hand is picked when it holds an AnnihilatorRay, else the off hand; a player
            // holding it in neither hand loses no durability, yet the beam above has already
            // fired.
            ItemStack held = player.m_21120_(hand);
            if (held.m_41720_() instanceof AnnihilatorRay) {
                // The hand holding this item is drained, the main hand first; when it breaks, the
                // break event is sent for that hand.
                held.m_41622_(1, player, p -> p.m_21190_(hand));
            }
        }

        // Always draw the persistent beam particles
        spawnBeamParticles(serverLevel, player);

        // The removal test follows this tick's burst, so count 0 still fires before both entries
        // go.
        if (ticksLeft <= 0) {
            FIRING.remove(id);
            LOCKED_POS.remove(id);
        } else {
            FIRING.put(id, ticksLeft - 1);
        }
    }

    // A player who dies mid-channel is let go, so the respawned player is not held at the death spot
    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        // Fires for any living entity; for one absent from the maps both removals change nothing.
        FIRING.remove(event.getEntity().m_20148_());
        LOCKED_POS.remove(event.getEntity().m_20148_());
    }

    // Computes the gun muzzle — offset right + slightly forward from eye
    private Vec3 getGunMuzzle(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        // Offset to the right hand side
        Vec3 right = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_();
        return eye.m_82549_(right.m_82490_(0.6)).m_82549_(look.m_82490_(0.8)).m_82520_(0, -0.3, 0);
    }

    private void fireBeam(Player player, ServerLevel serverLevel) {
        Vec3 muzzle = getGunMuzzle(player);
        Vec3 look = player.m_20154_();
        Vec3 end = muzzle.m_82549_(look.m_82490_(RANGE));

        // The clip starts at the eye, not the muzzle, and runs to the muzzle-based end point; on
        // MISS the full-range end is used.
        HitResult blockHit = serverLevel.m_45547_(new ClipContext(
                player.m_146892_(), end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player
        ));

        Vec3 hitEnd = blockHit.m_6662_() != HitResult.Type.MISS
                ? blockHit.m_82450_() : end;

        // Entities are searched only up to the block impact, so one behind a wall is not hit.
        LivingEntity target = getTarget(serverLevel, player, muzzle, hitEnd);
        if (target != null) {
            // Heavy continuous damage; clearing hurt immunity lets every burst land
            target.f_19802_ = 0;
            target.m_6469_(serverLevel.m_269111_().m_269075_(player), DAMAGE);
            target.m_20254_(3);

            // Dense impact burst on target
            serverLevel.m_8767_(ParticleTypes.f_123813_,
                    target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                    3, 0.3, 0.4, 0.3, 0.05);
            serverLevel.m_8767_(ParticleTypes.f_123744_,
                    target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                    30, 0.4, 0.6, 0.4, 0.08);
            serverLevel.m_8767_(ParticleTypes.f_123756_,
                    target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                    10, 0.3, 0.3, 0.3, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_175830_,
                    target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                    25, 0.4, 0.5, 0.4, 0.1);

            serverLevel.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_11913_, SoundSource.PLAYERS, 0.4f, 1.6f);
            serverLevel.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_11704_, SoundSource.PLAYERS, 0.8f, 0.6f);
        }

        // Muzzle flash on every burst
        serverLevel.m_8767_(ParticleTypes.f_123747_,
                muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 1, 0, 0, 0, 0);
        serverLevel.m_8767_(ParticleTypes.f_175830_,
                muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 15, 0.1, 0.1, 0.1, 0.15);

        // These sounds play at the player on every burst, hit or miss.
        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12090_, SoundSource.PLAYERS, 0.15f, 2.0f);
        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11705_, SoundSource.PLAYERS, 0.6f, 0.4f);
    }

    private void spawnBeamParticles(ServerLevel level, Player player) {
        // Recomputed each tick with the current look, using the same block-clipped end as
        // fireBeam.
        Vec3 muzzle = getGunMuzzle(player);
        Vec3 look = player.m_20154_();
        Vec3 end = muzzle.m_82549_(look.m_82490_(RANGE));

        // Check block hit distance so we don't render beam through walls
        HitResult blockHit = level.m_45547_(new ClipContext(
                player.m_146892_(), end,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player
        ));
        Vec3 hitEnd = blockHit.m_6662_() != HitResult.Type.MISS
                ? blockHit.m_82450_() : end;

        double beamLength = muzzle.m_82554_(hitEnd);
        // More particles for longer beams, capped at 128
        int steps = (int) Math.min(beamLength * 2, 128);

        // Example: a 10.3-block beam gives steps 20, so 21 points about 0.515 blocks apart, plus
        // 7, 6 and 3 extra emissions from the i%3, i%4 and i%8 tests; beams of 64 blocks or more
        // hit the 128 cap.
        for (int i = 0; i <= steps; i++) {
            // A beam under half a block has steps 0 and one point, at the muzzle.
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3 point = muzzle.m_165921_(hitEnd, t);

            // Core beam — one particle per step, no spread
            level.m_8767_(ParticleTypes.f_123810_,
                    point.f_82479_, point.f_82480_, point.f_82481_,
                    1, 0.0, 0.0, 0.0, 0.0);
            if (i % 3 == 0) {
                level.m_8767_(ParticleTypes.f_175830_,
                        point.f_82479_, point.f_82480_, point.f_82481_,
                        2, 0.04, 0.04, 0.04, 0.02);
            }
            if (i % 4 == 0) {
                level.m_8767_(ParticleTypes.f_123745_,
                        point.f_82479_, point.f_82480_, point.f_82481_,
                        1, 0.06, 0.06, 0.06, 0.0);
            }
            if (i % 8 == 0) {
                level.m_8767_(ParticleTypes.f_123799_,
                        point.f_82479_, point.f_82480_, point.f_82481_,
                        1, 0.05, 0.05, 0.05, 0.01);
            }
        }
    }

    /**
     * Returns null when no candidate's box, enlarged by 0.3, is crossed by the segment between
     * from and to; otherwise the entity whose crossing point lies nearest from wins.
     */
    private LivingEntity getTarget(Level level, Player shooter, Vec3 from, Vec3 to) {
        double closest = Double.MAX_VALUE;
        LivingEntity result = null;
        // The search box is built from the shooter's own box, the from-to offset and a margin of
        // 1.5; candidates exclude the shooter and any failing m_6084_.
        AABB searchBox = shooter.m_20191_()
                .m_82369_(to.m_82546_(from))
                .m_82400_(1.5);

        for (LivingEntity entity : level.m_6443_(LivingEntity.class,
                searchBox, e -> e != shooter && e.m_6084_())) {

            AABB expanded = entity.m_20191_().m_82400_(0.3);
            Optional<Vec3> hit = expanded.m_82371_(from, to);
            if (hit.isPresent()) {
                double dist = from.m_82557_(hit.get());
                if (dist < closest) {
                    closest = dist;
                    result = entity;
                }
            }
        }
        return result;
    }
}
