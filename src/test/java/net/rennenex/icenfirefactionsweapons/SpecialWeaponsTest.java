/*
 * Drives the three special weapons in a TestWorld built fresh for each test method: the commander
 * staff summoning a tamed dragon, the ancient staff's timed attack phases, and the annihilator
 * ray's channel. Each test puts the item in the main hand, uses it, advances server ticks and
 * checks health, cooldowns, effects, blocks and entities at chosen tick counts, so the expected
 * numbers are bound to the weapons' timing and damage.
 */
package net.rennenex.icenfirefactionsweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SpecialWeaponsTest {
    private static final String STRIKE = "§5§l[STRIKE] The elements converge...";

    private final TestWorld world = new TestWorld();

    /**
     * The first dragon entity in the level, or null if none exists.
     */
    private EntityDragonBase dragon() {
        return world.level.getEntities().stream().filter(e -> e instanceof EntityDragonBase).map(e -> (EntityDragonBase) e).findFirst().orElse(null);
    }

    @Test
    void commanderStaffSummonsATamedDragonThatServesItsOwnerFor1201Ticks() {
        Mob hunter = world.mob(10, 64, 10, 20);
        hunter.m_6710_(world.player);
        world.hold("commander_staff");
        world.player.useItem(InteractionHand.MAIN_HAND);

        EntityDragonBase dragon = dragon();
        // Summoned three blocks off the player's 0.5, 64, 0.5 on both x and z.
        assertEquals(new Vec3(3.5, 64, 3.5).toString(), dragon.m_20182_().toString());
        assertEquals(120 * 20000, dragon.getAgeTicks());
        assertTrue(dragon.isTame());
        assertEquals(world.player.m_20148_(), dragon.getOwnerUUID());
        assertEquals(1200, dragon.getPersistentData().m_128451_("CommanderDespawnTick"));
        assertSame(hunter, dragon.m_5448_());
        // Food ends at 10; the next test shows the same use clamping food at 0 instead of going
        // negative.
        assertEquals(10, world.player.m_36324_().m_38702_());
        assertEquals(1200, world.player.m_36335_().remaining(TestWorld.item("commander_staff")));

        // Aiming the dragon at its owner has no effect, the owner's own attack retargets it, and a
        // mob hurting the owner turns it back on that mob.
        dragon.m_6710_(world.player);
        assertSame(hunter, dragon.m_5448_());
        Mob other = world.mob(-5, 64, 0, 20);
        world.player.m_5706_(other);
        assertSame(other, dragon.m_5448_());
        world.player.m_6469_(new DamageSource("mob", hunter), 1);
        assertSame(hunter, dragon.m_5448_());

        // The dragon lives through 1200 ticks and is gone on the 1201st, the service time the test
        // name counts.
        world.server.tick(1200);
        assertTrue(dragon.m_6084_());
        world.server.tick();
        assertFalse(dragon.m_6084_());

        List<Component> tooltip = new ArrayList<>();
        TestWorld.item("commander_staff").m_7373_(ItemStack.EMPTY, world.level, tooltip, TooltipFlag.NORMAL);
        assertEquals(4, tooltip.size());
    }

    @Test
    void commanderStaffNeverTakesFoodBelowZero() {
        world.player.m_36324_().m_38705_(5);
        world.hold("commander_staff");
        world.player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(0, world.player.m_36324_().m_38702_());
    }

    @Test
    void ancientStaffRunsItsFourPhasesOnTheNearestEntity() {
        // Health 1000 keeps the target alive through every phase; the second mob, twice as far
        // away, checks that only the nearest entity is hit.
        Mob target = world.mob(10.5, 64, 0.5, 1000);
        Mob farther = world.mob(20.5, 64, 0.5, 1000);
        // Places a block at y 63 for each of x 7..13 with z -3..3 on a diagonal, so the second
        // phase has ground to convert; (12, 63, 2) is one of them.
        for (int dx = -3; dx <= 3; dx++) world.level.m_7731_(new BlockPos(10 + dx, 63, dx), Blocks.f_50440_.m_49966_(), 3);
        world.hold("ancient_staff");
        world.player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(List.of(STRIKE), world.server.m_6846_().messages());
        assertEquals(200, world.player.m_36335_().remaining(TestWorld.item("ancient_staff")));

        // Health falls to 970, 940, 898 and 858 at 40, 80, 120 and 140 ticks as the phases land.
        world.server.tick(40);
        assertEquals(1000 - 10 * 3, target.m_21223_(), 0.001);
        assertTrue(target.getRemainingFireTicks() > 0);
        world.server.tick(40);
        assertEquals(1000 - 20 * 3, target.m_21223_(), 0.001);
        assertTrue(target.m_21023_(MobEffects.f_19597_) && target.m_21023_(MobEffects.f_19613_));
        assertSame(Blocks.f_50127_, world.level.m_8055_(new BlockPos(12, 63, 2)).m_60734_());
        assertSame(Blocks.f_50125_, world.level.m_8055_(new BlockPos(12, 64, 2)).m_60734_());
        world.server.tick(40);
        assertEquals(1000 - 60 - 7 * 6, target.m_21223_(), 0.001);
        assertEquals(21, bolts());
        assertTrue(target.m_21023_(MobEffects.f_19610_));
        world.server.tick(20);
        assertEquals(1000 - 102 - 5 * 8, target.m_21223_(), 0.001);
        assertTrue(target.m_21023_(MobEffects.f_19615_));
        // One tick after the last phase, a 20-tick window with no new particles shows the sequence
        // has ended.
        world.server.tick(1);
        int particles = world.level.particles.size();
        world.server.tick(20);
        assertEquals(particles, world.level.particles.size());
        assertEquals(1000, farther.m_21223_(), 0.001);

        // 141 ticks into the 200-tick cooldown, a second use sends no new message.
        world.player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, world.server.m_6846_().messages().size());
    }

    private long bolts() {
        return world.level.getEntities().stream().filter(e -> e instanceof LightningBolt).count();
    }

    @Test
    void ancientStaffWithoutATargetOnlyCoolsDownAndADeadTargetEndsTheSequence() {
        world.hold("ancient_staff");
        // With no entity in range the staff still starts its 200-tick cooldown but sends nothing.
        world.player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(List.of(), world.server.m_6846_().messages());
        assertEquals(200, world.player.m_36335_().remaining(TestWorld.item("ancient_staff")));

        // A second world, so the cooldown set above does not block this use.
        TestWorld other = new TestWorld();
        Mob target = other.mob(5.5, 64, 0.5, 1000);
        other.hold("ancient_staff");
        other.player.useItem(InteractionHand.MAIN_HAND);
        other.server.tick(10);
        // The target dies 10 ticks in, before the first 40-tick phase lands.
        target.m_6074_();
        other.server.tick();
        int particles = other.level.particles.size();
        other.server.tick(10);
        assertEquals(particles, other.level.particles.size());
    }

    @Test
    void annihilatorRayChannels101TicksHoldingThePlayerAndBurningWhatItHits() {
        world.player.setLook(new Vec3(1, 0, 0));
        // Looking along +x, the target sits 10 blocks ahead and 0.6 off the line.
        Mob target = world.mob(10.5, 64, 1.1, 1000);
        ItemStack ray = world.hold("annihilator_ray");
        world.player.useItem(InteractionHand.MAIN_HAND);
        // The 160-tick cooldown starts on use, not when the channel ends.
        assertEquals(160, world.player.m_36335_().remaining(TestWorld.item("annihilator_ray")));
        world.server.tick();
        // Moving the player after the first tick checks that the channel pins it back where it
        // started.
        world.player.m_6034_(30, 70, 30);
        world.server.tick(100);
        assertEquals(new Vec3(0.5, 64, 0.5).toString(), world.player.m_20182_().toString());
        // A burst every second tick from 100 down to 0: 51 bursts of 10 damage, each costing 1 durability.
        assertEquals(1000 - 51 * 10, target.m_21223_(), 0.001);
        assertTrue(target.getRemainingFireTicks() > 0);
        assertEquals(51, ray.getDamageValue());
        // Two more ticks, 103 in all, add no damage because the channel is over.
        world.server.tick(2);
        assertEquals(490, target.m_21223_(), 0.001);
    }

    @Test
    void annihilatorRayLetsGoOfAPlayerWhoDiesMidChannel() {
        world.hold("annihilator_ray");
        world.player.useItem(InteractionHand.MAIN_HAND);
        world.server.tick(10);
        CompoundTag saved = new CompoundTag();
        // The dead player's saved data is copied onto the respawned player at 30, 70, 30, so the
        // check shows the ray does not resume its hold from saved data.
        world.player.m_20223_(saved);
        world.player.m_6074_();
        ServerPlayer respawned = world.server.addPlayer(30, 70, 30);
        respawned.m_20258_(saved);
        world.server.tick();
        assertEquals(new Vec3(30, 70, 30).toString(), respawned.m_20182_().toString());
    }

    @Test
    void annihilatorRayIsStoppedByABlockAndIsGoneWhenItBreaks() {
        world.player.setLook(new Vec3(1, 0, 0));
        Mob target = world.mob(10.5, 64, 1.1, 1000);
        // A block halfway to the target, which must stop every burst.
        world.level.m_7731_(new BlockPos(5, 65, 0), Blocks.f_50069_.m_49966_(), 3);
        ItemStack ray = world.hold("annihilator_ray");
        // Starting this worn, the ray breaks before the channel ends, and the break is reported
        // for the main hand.
        ray.setDamageValue(495);
        world.player.useItem(InteractionHand.MAIN_HAND);
        world.server.tick(101);
        assertEquals(1000, target.m_21223_(), 0.001);
        assertTrue(ray.m_41619_());
        assertEquals(List.of(InteractionHand.MAIN_HAND), world.player.brokenItems);
    }
}
