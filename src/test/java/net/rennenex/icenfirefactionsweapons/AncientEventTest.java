/*
 * Runs the ancient boss event end to end in a TestWorld. Using an ancient_key on the ancient vault
 * must spawn a fire dragon that AncientBossHandler tracks by UUID in BOSS_BARS, and server ticks
 * then check its regeneration, burning, enrage, guardian calls and defeat. JUnit makes a new
 * instance for each test, so every test gets its own world, and summon is the setup that the boss
 * tests start from. A key used on another block and a plainly spawned fire dragon are the negative
 * cases.
 */
package net.rennenex.icenfirefactionsweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.util.AncientBossHandler;
import org.junit.jupiter.api.Test;

class AncientEventTest {
    /**
     * The summon setup and the wrong-block test both use this position for the block under test.
     */
    private static final BlockPos VAULT = new BlockPos(2, 63, 0);

    private final TestWorld world = new TestWorld();

    private EntityFireDragon summon() {
        world.level.m_7731_(VAULT, ModBlocks.ANCIENT_VAULT.get().m_49966_(), 3);
        // Gives the player a very large health value so the boss's attacks over hundreds of ticks
        // don't end the tests early.
        world.player.m_21051_(Attributes.f_22276_).m_22100_(100000);
        world.player.m_21153_(100000);
        world.hold("ancient_key");
        world.player.useItemOn(InteractionHand.MAIN_HAND, VAULT);
        // The boss is the first fire dragon in entity order, and guardians spawned later follow
        // it, which the defeat test relies on when it takes index 1.
        return fireDragons().get(0);
    }

    private List<EntityFireDragon> fireDragons() {
        return world.level.getEntities().stream().filter(e -> e instanceof EntityFireDragon).map(e -> (EntityFireDragon) e).toList();
    }

    private long count(Class<?> type) {
        return world.level.getEntities().stream().filter(type::isInstance).count();
    }

    @Test
    void theKeyOnTheVaultAwakensTheAncientOne() {
        EntityFireDragon boss = summon();
        // The key stack must be empty afterwards, while the wrong-block test expects a count of 1.
        assertTrue(world.player.m_21205_().m_41619_());
        assertTrue(world.level.sounds.contains(SoundEvents.f_11894_));
        assertEquals(List.of("§4§l[ANCIENT EVENT] The Ancient One awakens... Run..."), world.server.m_6846_().messages());
        // 84 is 21 blocks above the vault's y of 63.
        assertEquals(84, boss.m_20186_(), 0.001);
        assertEquals(54_000_000, boss.getAgeTicks());
        assertFalse(boss.isTame());
        assertTrue(boss.isAgingDisabled());
        assertEquals(1200, boss.m_21233_(), 0.001);
        assertEquals(1200, boss.m_21223_(), 0.001);
        assertEquals(50, boss.m_21051_(Attributes.f_22281_).getValue(), 0.001);
        assertEquals(20, boss.m_21051_(Attributes.f_22284_).getValue(), 0.001);
        assertEquals(8, boss.m_21051_(Attributes.f_22285_).getValue(), 0.001);
        assertEquals(0.6, boss.m_21051_(Attributes.f_22278_).getValue(), 0.001);
        assertSame(world.player, boss.m_5448_());
        assertEquals(BossEvent.BossBarColor.PURPLE, AncientBossHandler.BOSS_BARS.get(boss.m_20148_()).getColor());
    }

    @Test
    void theKeyOnAnotherBlockDoesNothing() {
        world.level.m_7731_(VAULT, Blocks.f_50069_.m_49966_(), 3);
        ItemStack key = world.hold("ancient_key");
        world.player.useItemOn(InteractionHand.MAIN_HAND, VAULT);
        assertEquals(1, key.getCount());
        assertEquals(0, fireDragons().size());
        assertEquals(List.of(), world.server.m_6846_().messages());
    }

    @Test
    void theBossRegeneratesBurnsAttacksAndEnragesBelowHalfHealth() {
        EntityFireDragon boss = summon();
        // A 30 by 30 layer at y 83, centred near the origin, gives the boss's fire a surface to
        // land on, and countFire then scans the same square one layer up at y 84.
        for (int x = -15; x < 15; x++) for (int z = -15; z < 15; z++) world.level.m_7731_(new BlockPos(x, 83, z), Blocks.f_50440_.m_49966_(), 3);
        ServerBossEvent bar = AncientBossHandler.BOSS_BARS.get(boss.m_20148_());
        // A second player 400 blocks away checks that the bar and the debuffs reach only nearby
        // players.
        ServerPlayer far = world.server.addPlayer(400, 64, 0);
        boss.m_21153_(1000);
        world.server.tick(20);
        assertTrue(world.player.getRemainingFireTicks() > 0 && world.player.m_21023_(MobEffects.f_19614_));
        assertTrue(countFire() > 0);
        world.server.tick(21);
        // Over the 41 ticks the boss rose from 1000 to 1012, and the bar progress must equal that
        // health divided by the 1200 maximum.
        assertEquals(1012, boss.m_21223_(), 0.001);
        assertEquals(1012 / 1200F, bar.getProgress(), 0.0001);
        assertEquals(List.of(world.player), List.copyOf(bar.getPlayers()));
        boss.m_21153_(1195);
        world.server.tick(39);
        // Regeneration from 1195 would pass 1200, so this checks that health stops at the maximum.
        assertEquals(1200, boss.m_21223_(), 0.001);

        // 500 is below half of 1200, so within 40 ticks the bar must switch to red with the
        // enraged title, and at least two lightning bolts must strike.
        boss.m_21153_(500);
        long bolts = count(LightningBolt.class);
        world.server.tick(40);
        assertEquals(BossEvent.BossBarColor.RED, bar.getColor());
        assertEquals("§4§l✦ The Ancient One [ENRAGED] ✦", bar.m_18861_().getString());
        assertEquals(505, boss.m_21223_(), 0.001);
        assertTrue(count(LightningBolt.class) >= bolts + 2);
        assertFalse(far.m_21023_(MobEffects.f_19614_));

        // Once the player is dead, the boss must switch its target to this nearby mob on the next
        // tick.
        Mob zombie = world.mob(5, 84, 5, 20);
        world.player.m_6074_();
        world.server.tick();
        assertSame(zombie, boss.m_5448_());
    }

    private long countFire() {
        long fires = 0;
        for (int x = -15; x < 15; x++) for (int z = -15; z < 15; z++) if (world.level.m_8055_(new BlockPos(x, 84, z)).m_60734_() == Blocks.f_50083_) fires++;
        return fires;
    }

    @Test
    void theBossCallsGuardiansNeverMoreThanFour() {
        EntityFireDragon boss = summon();
        // After 400 ticks the boss has one guardian. Once it is enraged, 400 more ticks bring the
        // total to five dragons, or four guardians, and a further 200 ticks add none, with exactly
        // four announcements.
        world.server.tick(400);
        assertEquals(2, fireDragons().size());
        boss.m_21153_(500);
        world.server.tick(400);
        assertEquals(5, fireDragons().size());
        world.server.tick(200);
        assertEquals(5, fireDragons().size());
        assertEquals(4, world.server.m_6846_().messages().stream().filter(m -> m.contains("calls forth a guardian")).count());
    }

    @Test
    void anOrdinaryFireDragonGetsNoneOfIt() {
        // Spawned directly rather than through the vault, so its health, its target and the
        // player's fire must stay unchanged over 400 ticks.
        EntityFireDragon dragon = IafEntityRegistry.FIRE_DRAGON.get().m_20615_(world.level);
        world.level.m_7967_(dragon);
        dragon.m_21153_(100);
        world.server.tick(400);
        assertEquals(100, dragon.m_21223_(), 0.001);
        assertEquals(1, fireDragons().size());
        assertNull(dragon.m_5448_());
        assertEquals(0, world.player.getRemainingFireTicks());
    }

    @Test
    void theDefeatDropsItsPartsKillsItsGuardiansAndGrantsTheAdvancement() {
        EntityFireDragon boss = summon();
        ServerPlayer far = world.server.addPlayer(400, 64, 0);
        ServerBossEvent bar = AncientBossHandler.BOSS_BARS.get(boss.m_20148_());
        world.server.tick(400);
        EntityFireDragon guardian = fireDragons().get(1);
        guardian.m_6074_();
        assertTrue(world.server.m_6846_().messages().contains("§e[ANCIENT EVENT] A guardian falls!"));
        // A second guardian exists by the time the boss dies, and the defeat must remove both the
        // boss and every guardian.
        world.server.tick(400);
        boss.m_6074_();

        assertFalse(AncientBossHandler.BOSS_BARS.containsKey(boss.m_20148_()));
        assertEquals(0, bar.getPlayers().size());
        assertEquals(0, fireDragons().size());
        assertTrue(world.server.m_6846_().messages().contains("§6§l[ANCIENT EVENT] The Ancient One has been defeated. The world is saved... for now."));
        // Drops are compared as a list, so both their order and their counts must match.
        assertEquals(List.of("2 ancient_eye", "4 ancient_horn", "10 ancient_bone", "10 ancient_scale", "4 ancient_fang"), world.level.getEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).toList());
        Advancement advancement = world.server.m_129889_().m_136041_(new ResourceLocation("icenfirefactionsweapons", "the_one_who_felled_the_ancient"));
        assertTrue(world.player.m_8960_().m_135996_(advancement).isDone());
        // The player 400 blocks away must not get the advancement.
        assertFalse(far.m_8960_().m_135996_(advancement).isDone());
    }
}
