/*
 * Runs a scripted boss fight for any fire dragon whose UUID is a key of BOSS_BARS, which
 * AncientEvent.trigger adds when it spawns the boss. Each server-side living tick on such a dragon
 * updates the bar and its viewers, heals, retargets, burns and chills the area, rolls and runs a
 * timed attack and summons guardian dragons. Every timed step is keyed off the counter f_19797_
 * and a phase flag. The static maps hold per-boss state by dragon UUID. The death handler clears
 * that state, kills the boss's tracked guardians, drops loot and grants the advancement, or, for a
 * guardian, removes it from its boss's set.
 */
package net.rennenex.icenfirefactionsweapons.util;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AncientBossHandler {

    /**
     * Keyed by boss UUID; a key here is the only test the handlers use to treat a fire dragon as a
     * boss, so the entry must exist before its ticks do anything.
     */
    public static final Map<UUID, ServerBossEvent> BOSS_BARS = new HashMap<>();
    /**
     * Boss UUID to the UUID of the player passed to AncientEvent.trigger; the entry is removed
     * when the boss dies.
     */
    public static final Map<UUID, UUID> SUMMONER_MAP = new HashMap<>();
    /**
     * Last rolled attack type per boss; a boss with no entry reads as 0, the no-op case, until its
     * first roll.
     */
    private static final Map<UUID, Integer> ATTACK_TYPES = new HashMap<>();

    /**
     * Boss UUID to the UUIDs of the guardians it summoned; pruned before each summon, so the
     * MAX_MINIONS cap counts only guardians still found and alive.
     */
    private static final Map<UUID, Set<UUID>> MINIONS = new HashMap<>();
    private static final int MAX_MINIONS = 4;

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof EntityFireDragon dragon)) return;
        // Stops unless f_46443_ is false, which the ServerLevel cast below relies on.
        if (dragon.m_9236_().f_46443_) return;
        if (!BOSS_BARS.containsKey(dragon.m_20148_())) return;

        ServerLevel serverLevel = (ServerLevel) dragon.m_9236_();
        ServerBossEvent bossBar = BOSS_BARS.get(dragon.m_20148_());
        // Phase 2 starts below half health
        boolean phase2 = dragon.m_21223_() < dragon.m_21233_() * 0.50f;

        // Progress is m_21223_ divided by m_21233_, clamped to 0..1; with the 1200 set by
        // AncientEvent, a value of 900 gives 0.75.
        bossBar.m_142711_(Math.max(0f, Math.min(1f, dragon.m_21223_() / dragon.m_21233_())));
        for (ServerPlayer player : serverLevel.m_6907_()) {
            // Players under the 300*300 = 90000 threshold are added and all others removed,
            // rechecked every tick, so the viewer list follows player movement.
            if (player.m_20280_(dragon) < 300 * 300) bossBar.m_6543_(player);
            else bossBar.m_6539_(player);
        }

        // Heals every 40 counts, 12 in phase 1 and 5 in phase 2, capped at m_21233_: at 1195 of
        // 1200 the step gives min(1200, 1207) = 1200.
        if (dragon.f_19797_ % 40 == 0 && dragon.m_21223_() < dragon.m_21233_()) {
            dragon.m_21153_(Math.min(dragon.m_21233_(), dragon.m_21223_() + (phase2 ? 5.0f : 12.0f)));
        }

        // Checking the title for ENRAGED makes the recolor and rename happen once; nothing here
        // switches the bar back if the boss climbs above half again.
        if (phase2 && !bossBar.m_18861_().getString().contains("ENRAGED")) {
            bossBar.m_6451_(BossEvent.BossBarColor.RED);
            bossBar.m_6456_(Component.m_237113_("§4§l✦ The Ancient One [ENRAGED] ✦"));
        }

        // Retargets only when there is no target or it is no longer alive; the 512 search skips
        // every EntityFireDragon, so guardians are never chosen, and the old target stays when
        // nothing qualifies.
        if (dragon.m_5448_() == null || !dragon.m_5448_().m_6084_()) {
            LivingEntity nearest = serverLevel.m_6443_(LivingEntity.class,
                    dragon.m_20191_().m_82400_(512.0),
                            e -> e != dragon && !(e instanceof EntityFireDragon) && e.m_6084_()
            ).stream().min(Comparator.comparingDouble(e -> e.m_20280_(dragon))).orElse(null);

            if (nearest != null) {
                dragon.m_6710_(nearest);
            }
        }

        // Fire aura every 10 counts, scattered up to 12 blocks out, 20 in phase 2.
        if (dragon.f_19797_ % 10 == 0) {
            int radius = phase2 ? 20 : 12;
            spawnFireAround(serverLevel, dragon.m_20183_(), radius);
        }

        // Every 20 counts, all living non-fire-dragons within 20 blocks (30 in phase 2) are set
        // burning for 5 or 10 and get a 40-tick effect.
        if (dragon.f_19797_ % 20 == 0) {
            int radius = phase2 ? 30 : 20;
            List<LivingEntity> nearby = serverLevel.m_6443_(LivingEntity.class,
                    dragon.m_20191_().m_82400_(radius),
                            e -> e != dragon && !(e instanceof EntityFireDragon) && e.m_6084_());
            for (LivingEntity entity : nearby) {
                entity.m_20254_(phase2 ? 10 : 5);
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 40, 0));
            }
        }

        // Pick a new random attack type every interval; type 0 does nothing
        int switchInterval = phase2 ? 25 : 50;
        // The roll comes before the attack block, so at count 100 with interval 50 the new type is
        // the one used; a type rolled at 50 drives the attacks at 60 and 80.
        if (dragon.f_19797_ % switchInterval == 0) {
            ATTACK_TYPES.put(dragon.m_20148_(), dragon.m_9236_().f_46441_.m_188503_(4));
        }

        LivingEntity target = dragon.m_5448_();
        // Attacks fire every 20 counts on the current target; phase 2 raises the amplifiers,
        // damage and radii in each case.
        if (target != null && dragon.f_19797_ % 20 == 0) {
            int attackType = ATTACK_TYPES.getOrDefault(dragon.m_20148_(), 0);
            switch (attackType) {
                // Frost attack: three effects, 8 or 14 damage from the m_269109_ source, then a
                // frost patch around the target.
                case 1 -> {
                    target.m_20095_();
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, phase2 ? 3 : 1));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, phase2 ? 1 : 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0));
                    target.m_6469_(serverLevel.m_269111_().m_269109_(), phase2 ? 14.0f : 8.0f);
                    spawnFrostAround(serverLevel, target.m_20183_(), phase2 ? 8 : 5);
                }
                // Lightning on the target plus two effects; phase 2 adds three strikes, each up to
                // 5 blocks off on each axis around the target.
                case 2 -> {
                    spawnLightning(serverLevel, target.m_20185_(), target.m_20186_(), target.m_20189_());
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
                    if (phase2) {
                        for (int i = 0; i < 3; i++) {
                            double ox = target.m_20185_() + (dragon.m_217043_().m_188500_() - 0.5) * 10;
                            double oz = target.m_20189_() + (dragon.m_217043_().m_188500_() - 0.5) * 10;
                            spawnLightning(serverLevel, ox, target.m_20186_(), oz);
                        }
                    }
                }
                // Fire attack: burning, two effects, 8 or 14 damage from the m_269425_ source and
                // fire scattered around the target.
                case 3 -> {
                    target.m_20254_(phase2 ? 6 : 4);
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, phase2 ? 1 : 0));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 1));
                    target.m_6469_(serverLevel.m_269111_().m_269425_(), phase2 ? 14.0f : 8.0f);
                    spawnFireAround(serverLevel, target.m_20183_(), phase2 ? 10 : 6);
                }
                default -> {
                }
            }
        }

        // Phase 2 only: every 40 counts, two bolts land up to 10 blocks off on each axis around
        // the boss.
        if (phase2 && dragon.f_19797_ % 40 == 0) {
            for (int i = 0; i < 2; i++) {
                double ox = dragon.m_20185_() + (dragon.m_217043_().m_188500_() - 0.5) * 20;
                double oz = dragon.m_20189_() + (dragon.m_217043_().m_188500_() - 0.5) * 20;
                spawnLightning(serverLevel, ox, dragon.m_20186_(), oz);
            }
        }

        // Phase 2 only: a 15-radius frost patch on the boss every 60 counts; spawnFrostAround
        // skips fire dragons, so the boss and its guardians are spared.
        if (phase2 && dragon.f_19797_ % 60 == 0) {
            spawnFrostAround(serverLevel, dragon.m_20183_(), 15);
        }

        int summonInterval = phase2 ? 200 : 400;
        if (dragon.f_19797_ % summonInterval == 0) {
            Set<UUID> minionIds = MINIONS.computeIfAbsent(dragon.m_20148_(), k -> new HashSet<>());
            // Pruning before counting lets guardians that are dead or not found free their slots.
            minionIds.removeIf(id -> serverLevel.m_8791_(id) == null || !serverLevel.m_8791_(id).m_6084_());
            if (minionIds.size() < MAX_MINIONS) {
                int toSummon = phase2 ? 2 : 1;
                // Rechecking the cap inside the loop prevents overshoot: with 3 live guardians in
                // phase 2, only 1 of the 2 is spawned.
                for (int i = 0; i < toSummon && minionIds.size() < MAX_MINIONS; i++) {
                    EntityFireDragon minion = spawnMinion(serverLevel, dragon, phase2);
                    if (minion != null) {
                        minionIds.add(minion.m_20148_());
                        serverLevel.m_7654_().m_6846_().m_240416_(
                                Component.m_237113_("§c[ANCIENT EVENT] The Ancient One calls forth a guardian!"), false
                        );
                    }
                }
            }
        }
    }

    /**
     * Runs for every fire dragon death: a registered boss takes the cleanup branch and returns,
     * any other is looked up as a guardian.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof EntityFireDragon dragon)) return;
        UUID id = dragon.m_20148_();

        if (BOSS_BARS.containsKey(id)) {
            // The bar is dealt with first, then every per-boss map entry is removed, so a dead
            // boss leaves no state in these maps.
            BOSS_BARS.get(id).m_7706_();
            BOSS_BARS.remove(id);
            ATTACK_TYPES.remove(id);
            SUMMONER_MAP.remove(id);

            Set<UUID> minionIds = MINIONS.remove(id);
            // Guardians still alive die with their boss.
            if (minionIds != null && dragon.m_9236_() instanceof ServerLevel serverLevel) {
                for (UUID minionId : minionIds) {
                    Entity entity = serverLevel.m_8791_(minionId);
                    if (entity != null && entity.m_6084_()) {
                        entity.m_6074_();
                    }
                }
            }

            if (dragon.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_7654_().m_6846_().m_240416_(
                        Component.m_237113_("§6§l[ANCIENT EVENT] The Ancient One has been defeated. The world is saved... for now."), false
                );

                ResourceLocation advLoc = new ResourceLocation("icenfirefactionsweapons", "the_one_who_felled_the_ancient");
                Advancement adv = serverLevel.m_7654_().m_129889_().m_136041_(advLoc);

                // Loot drops whether or not the advancement is found.
                dragon.m_19983_(new ItemStack(ModItems.ANCIENT_EYE.get(), 2));
                dragon.m_19983_(new ItemStack(ModItems.ANCIENT_HORN.get(), 4));
                dragon.m_19983_(new ItemStack(ModItems.ANCIENT_BONE.get(), 10));
                dragon.m_19983_(new ItemStack(ModItems.ANCIENT_SCALE.get(), 10));
                dragon.m_19983_(new ItemStack(ModItems.ANCIENT_FANG.get(), 4));

                if (adv == null) {
                    serverLevel.m_7654_().m_6846_().m_240416_(
                            Component.m_237113_("file path wrongjfhhfhfhfhfhfgaao"), false
                    );
                } else {
                    // Each player under the same 300*300 threshold used for the bar gets every
                    // criterion listed by m_8219_ on their progress.
                    for (ServerPlayer player : serverLevel.m_6907_()) {
                        if (player.m_20280_(dragon) < 300 * 300) {
                            AdvancementProgress prog = player.m_8960_().m_135996_(adv);
                            for (String crit : prog.m_8219_()) {
                                player.m_8960_().m_135988_(adv, crit);
                            }
                        }
                    }
                }
            }
            // Returning keeps a boss out of the guardian search below.
            return;
        }

        // A guardian UUID is added to only one boss set, so the search stops at the first removal;
        // a plain fire dragon matches nothing and gets no message.
        for (Map.Entry<UUID, Set<UUID>> entry : MINIONS.entrySet()) {
            if (entry.getValue().remove(id)) {
                if (dragon.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_7654_().m_6846_().m_240416_(
                            Component.m_237113_("§e[ANCIENT EVENT] A guardian falls!"), false
                    );
                }
                break;
            }
        }
    }

    /**
     * Places the guardian 15 + 10·m_188500_ blocks from the boss at a random angle and 10 blocks
     * above it, adds it, then sets its stats with m_21153_ given the same 200 or 120 as the
     * f_22276_ base, and targets the nearest living non-fire-dragon within 512.
     */
    private EntityFireDragon spawnMinion(ServerLevel level, EntityFireDragon boss, boolean phase2) {
        EntityFireDragon minion = new EntityFireDragon(IafEntityRegistry.FIRE_DRAGON.get(), level);

        double angle = level.f_46441_.m_188500_() * Math.PI * 2;
        double dist = 15 + level.f_46441_.m_188500_() * 10;
        double mx = boss.m_20185_() + Math.cos(angle) * dist;
        double mz = boss.m_20189_() + Math.sin(angle) * dist;
        minion.m_6034_(mx, boss.m_20186_() + 10, mz);
        level.m_7967_(minion);

        minion.m_21051_(Attributes.f_22276_).m_22100_(phase2 ? 200 : 120);
        minion.m_21051_(Attributes.f_22281_).m_22100_(phase2 ? 22 : 14);
        minion.m_21051_(Attributes.f_22284_).m_22100_(10.0);
        minion.m_21051_(Attributes.f_22277_).m_22100_(128);
        minion.m_21153_(phase2 ? 200 : 120);

        LivingEntity minionTarget = level.m_6443_(LivingEntity.class,
                minion.m_20191_().m_82400_(512.0),
                        e -> e != minion && !(e instanceof EntityFireDragon) && e.m_6084_()
        ).stream().min(Comparator.comparingDouble(e -> e.m_20280_(minion))).orElse(null);
        if (minionTarget != null) minion.m_6710_(minionTarget);

        return minion;
    }

    /**
     * Makes 30 tries at random columns offset by m_188503_(2·radius) minus radius on x and z; in
     * each, the scan from 5 above to 5 below stops at the first match, whether or not fire was
     * placed, so a miss is not retried.
     */
    private void spawnFireAround(ServerLevel level, BlockPos center, int radius) {
        int attempts = 30;
        for (int i = 0; i < attempts; i++) {
            int dx = level.f_46441_.m_188503_(radius * 2) - radius;
            int dz = level.f_46441_.m_188503_(radius * 2) - radius;
            BlockPos pos = center.m_7918_(dx, 0, dz);

            // Search downward for the first solid block with air above it
            for (int dy = 5; dy >= -5; dy--) {
                BlockPos check = pos.m_7918_(0, dy, 0);
                BlockPos above = check.m_7494_();
                BlockState stateAbove = level.m_8055_(above);
                BlockState stateBelow = level.m_8055_(check);
                if (!stateBelow.m_60795_() && stateAbove.m_60795_()) {
                    // NORTH or SOUTH is picked at random for the m_49255_ placement check.
                    if (BaseFireBlock.m_49255_(level, above, level.f_46441_.m_188499_()
                            ? Direction.NORTH : Direction.SOUTH)) {
                        level.m_7731_(above, Blocks.f_50083_.m_49966_(), 3);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Uses the same 11-level column scan as spawnFireAround over 25 tries: a matched block of
     * either listed kind is replaced and the space above gets f_50125_. Then every living
     * non-fire-dragon in a box of the radius around the centre takes an effect and 3 damage.
     */
    private void spawnFrostAround(ServerLevel level, BlockPos center, int radius) {
        int attempts = 25;
        for (int i = 0; i < attempts; i++) {
            int dx = level.f_46441_.m_188503_(radius * 2) - radius;
            int dz = level.f_46441_.m_188503_(radius * 2) - radius;
            BlockPos pos = center.m_7918_(dx, 0, dz);

            for (int dy = 5; dy >= -5; dy--) {
                BlockPos check = pos.m_7918_(0, dy, 0);
                BlockPos above = check.m_7494_();
                BlockState stateBelow = level.m_8055_(check);
                BlockState stateAbove = level.m_8055_(above);
                if (!stateBelow.m_60795_() && stateAbove.m_60795_()) {
                    if (stateBelow.m_60734_() == Blocks.f_50440_ || stateBelow.m_60734_() == Blocks.f_50493_) {
                        level.m_7731_(check, Blocks.f_50127_.m_49966_(), 3);
                    }
                    if (level.m_8055_(above).m_60795_()) {
                        level.m_7731_(above, Blocks.f_50125_.m_49966_(), 3);
                    }
                    break;
                }
            }
        }
        // Applied once per call even when no block changed; the box surrounds the centre block,
        // not the caller.
        List<LivingEntity> nearby = level.m_6443_(LivingEntity.class,
                new AABB(center).m_82400_(radius), e -> !(e instanceof EntityFireDragon) && e.m_6084_());
        for (LivingEntity entity : nearby) {
            entity.m_20095_();
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
            entity.m_6469_(level.m_269111_().m_269109_(), 3.0f);
        }
    }

    private void spawnLightning(ServerLevel level, double x, double y, double z) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // No bolt is spawned when creation returns null.
        if (bolt != null) {
            bolt.m_6034_(x, y, z);
            bolt.m_20879_(null);
            level.m_7967_(bolt);
        }
    }
}
