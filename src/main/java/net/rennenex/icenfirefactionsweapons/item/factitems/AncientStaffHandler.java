/*
 * Runs a timed, four-phase strike on one living entity chosen when trigger is called. trigger
 * picks the entity nearest the player and stores a StrikeSequence under the player's UUID in the
 * static ACTIVE map. On the end phase of each server tick, onTick advances every sequence by one,
 * finds its target across all server levels and applies the phase for the new count through the
 * particle, block and lightning helpers below. A sequence leaves the map when its target is not
 * found as a living entity, fails m_6084_, or its count passes 140.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * onTick is an instance method, so events reach it only through a registered instance, while
 * trigger and ACTIVE are static and shared.
 */
public class AncientStaffHandler {

    // ── Active strike sequences ────────────────────────────────────────────────
    // Key: player UUID, Value: sequence data
    private static final Map<UUID, StrikeSequence> ACTIVE = new HashMap<>();

    public static void trigger(Player player) {
        // Returns without effect unless the player's level is a ServerLevel, which the entity
        // search and broadcast below need.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        // Find nearest living entity within 48 blocks
        LivingEntity target = level.m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(48),
                e -> e != player && e.m_6084_()
        ).stream()
                .min(Comparator.comparingDouble(e -> e.m_20280_(player)))
                .orElse(null);

        // With no living entity besides the player in the box, nothing is broadcast and no
        // sequence starts.
        if (target == null) return;

        // Broadcast activation
        level.m_7654_().m_6846_().m_240416_(
                Component.m_237113_("§5§l[STRIKE] The elements converge..."), false
        );

        // put replaces any running sequence of the same player, so a second trigger restarts at
        // count 0 on the new nearest target; the caster is not looked at again after this.
        ACTIVE.put(player.m_20148_(), new StrikeSequence(target.m_20148_(), 0));
    }

    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so each sequence advances once per server tick, not
        // twice.
        if (event.phase != TickEvent.Phase.END) return;

        // An explicit iterator lets entries be removed mid-walk; removing through ACTIVE directly
        // would make the next iter.next() throw ConcurrentModificationException.
        Iterator<Map.Entry<UUID, StrikeSequence>> iter = ACTIVE.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<UUID, StrikeSequence> entry = iter.next();
            StrikeSequence seq = entry.getValue();
            // The count rises before any check, so a sequence stored with 0 is first handled as
            // tick 1, and one whose target is gone is dropped in that same pass.
            seq.tick++;

            // Find target in any level
            ServerLevel level = null;
            // The target is looked up by UUID in each level in turn, so it is still found after
            // moving to another level; the first match wins.
            for (ServerLevel serverLevel : ServerLifecycleHooks.getCurrentServer().m_129785_()) {
                if (serverLevel.m_8791_(seq.targetId) instanceof LivingEntity) {
                    level = serverLevel;
                    break;
                }
            }
            if (level == null) { iter.remove(); continue; }

            // Looked up again in the chosen level for the pattern binding; a target failing
            // m_6084_ also ends the sequence, with no final burst.
            Entity raw = level.m_8791_(seq.targetId);
            if (!(raw instanceof LivingEntity target) || !target.m_6084_()) {
                iter.remove();
                continue;
            }

            // The phase tests use separate ifs over disjoint ranges 1–40, 41–80, 81–120 and
            // 121–140, so each tick runs at most one phase body, and the first tick above 140 ends
            // the sequence.
            int t = seq.tick;

            // ── Phase 1: Ticks 1–40 (2s) — Fire breath ─────────────────────
            if (t >= 1 && t <= 40) {
                spawnFireBreath(level, target);
                // Damage every 4th tick gives 10 hits of 3 over the 40-tick window; each hit clears
                // the target's hurt immunity, which would otherwise drop most of them.
                if (t % 4 == 0) {
                    // Sustained burning + damage
                    target.m_20254_(6);
                    target.f_19802_ = 0;
                    target.m_6469_(level.m_269111_().m_269387_(), 3.0f);
                }
            }

            // ── Phase 2: Ticks 41–80 (2s) — Ice breath ─────────────────────
            if (t >= 41 && t <= 80) {
                spawnIceBreath(level, target);
                // Multiples of 4 from 44 to 80 give 10 hits, each also calling freezeGroundUnder
                // at the target's position at that moment.
                if (t % 4 == 0) {
                    target.m_20095_();
                    target.f_19802_ = 0;
                    target.m_6469_(level.m_269111_().m_269109_(), 3.0f);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1));
                    freezeGroundUnder(level, target);
                }
            }

            // ── Phase 3: Ticks 81–120 (2s) — Lightning breath ──────────────
            if (t >= 81 && t <= 120) {
                spawnLightningBreath(level, target);
                // Multiples of 6 in 81–120 are 84, 90, 96, 102, 108, 114 and 120, so this phase
                // makes 7 hits of 6.0 and spawns 21 bolts.
                if (t % 6 == 0) {
                    // Direct strike + nearby strikes
                    spawnLightning(level, target.m_20185_(), target.m_20186_(), target.m_20189_());
                    // Each offset is (r − 0.5) × 8 for a fresh draw r, so a draw of 0.75 shifts
                    // that bolt 2 blocks along the axis; the extra bolts use the target's current
                    // height.
                    double ox1 = target.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double oz1 = target.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double ox2 = target.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double oz2 = target.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    spawnLightning(level, ox1, target.m_20186_(), oz1);
                    spawnLightning(level, ox2, target.m_20186_(), oz2);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0));
                    target.f_19802_ = 0;
                    target.m_6469_(level.m_269111_().m_269548_(), 6.0f);
                }
            }

            // ── Phase 4: Ticks 121–140 (1s) — All three ─────────────────────
            if (t >= 121 && t <= 140) {
                spawnFireBreath(level, target);
                spawnIceBreath(level, target);
                spawnLightningBreath(level, target);
                // Multiples of 4 from 124 to 140 give 5 hits, each pairing a bolt at the target
                // with an 8.0 m_6469_ call.
                if (t % 4 == 0) {
                    spawnLightning(level, target.m_20185_(), target.m_20186_(), target.m_20189_());
                    target.m_20254_(5);
                    target.f_19802_ = 0;
                    target.m_6469_(level.m_269111_().m_269425_(), 8.0f);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 2));
                }
            }

            // ── Finish: Tick 141 ─────────────────────────────────────────────
            if (t > 140) {
                // Final burst of particles and sound
                level.m_8767_(ParticleTypes.f_123812_,
                        target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                        3, 0.5, 0.5, 0.5, 0.1);
                level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        SoundEvents.f_11913_, SoundSource.BLOCKS,
                        1.5f, 0.6f);
                // Removal comes right after the burst and sound on the first tick above 140, so
                // the finish runs once per sequence.
                iter.remove();
            }
        }
    }

    // ── Effects ────────────────────────────────────────────────────────────────

    private static void spawnFireBreath(ServerLevel level, LivingEntity target) {
        // Each breath helper centers its particles 1 block above the target's position and plays
        // one sound there; none changes game state, so they can run every tick of a phase.
        level.m_8767_(ParticleTypes.f_123744_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                12, 0.5, 0.6, 0.5, 0.12);
        level.m_8767_(ParticleTypes.f_123756_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                5, 0.4, 0.4, 0.4, 0.0);
        level.m_8767_(ParticleTypes.f_123755_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                6, 0.4, 0.5, 0.4, 0.03);
        level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                SoundEvents.f_11936_, SoundSource.BLOCKS, 1.2f, 0.8f);
    }

    private static void spawnIceBreath(ServerLevel level, LivingEntity target) {
        level.m_8767_(ParticleTypes.f_175821_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                20, 0.6, 0.6, 0.6, 0.08);
        level.m_8767_(ParticleTypes.f_123754_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                10, 0.5, 0.5, 0.5, 0.15);
        level.m_8767_(ParticleTypes.f_123790_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                15, 0.5, 0.6, 0.5, 0.05);
        level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                SoundEvents.f_144204_, SoundSource.BLOCKS, 1.4f, 0.5f);
    }

    private static void spawnLightningBreath(ServerLevel level, LivingEntity target) {
        level.m_8767_(ParticleTypes.f_175830_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                25, 0.5, 0.6, 0.5, 0.15);
        level.m_8767_(ParticleTypes.f_123810_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                10, 0.4, 0.5, 0.4, 0.1);
        level.m_8767_(ParticleTypes.f_123799_,
                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(),
                8, 0.4, 0.5, 0.4, 0.04);
        level.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                SoundEvents.f_12090_, SoundSource.BLOCKS, 0.6f, 1.8f);
    }

    /**
     * Walks a 7 by 7 square (radius 3 each way) in the layer one block below the target's block
     * position, replacing only blocks matching Blocks.f_50440_ or Blocks.f_50493_ with the default
     * state of Blocks.f_50127_.
     */
    private static void freezeGroundUnder(ServerLevel level, LivingEntity target) {
        int radius = 3;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos pos = target.m_20183_().m_7918_(dx, -1, dz);
                BlockState state = level.m_8055_(pos);
                if (state.m_60734_() == Blocks.f_50440_ || state.m_60734_() == Blocks.f_50493_) {
                    level.m_7731_(pos, Blocks.f_50127_.m_49966_(), 3);
                }
                // Also cover the air block above
                BlockPos above = pos.m_7494_();
                // This check runs for every column, whether or not the block under it was
                // replaced, and sets the block only when m_60795_ holds for it.
                if (level.m_8055_(above).m_60795_()) {
                    level.m_7731_(above, Blocks.f_50125_.m_49966_(), 3);
                }
            }
        }
    }

    private static void spawnLightning(ServerLevel level, double x, double y, double z) {
        // m_20615_ may give null, in which case no bolt is spawned and the call does nothing.
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        if (bolt != null) {
            bolt.m_6034_(x, y, z);
            bolt.m_20879_(null);
            level.m_7967_(bolt);
        }
    }

    // ── Data class ─────────────────────────────────────────────────────────────

    private static class StrikeSequence {
        /**
         * UUID of the entity being struck, not of the caster; the caster's UUID is only the map
         * key.
         */
        UUID targetId;
        int tick;

        StrikeSequence(UUID targetId, int tick) {
            this.targetId = targetId;
            this.tick = tick;
        }
    }
}
