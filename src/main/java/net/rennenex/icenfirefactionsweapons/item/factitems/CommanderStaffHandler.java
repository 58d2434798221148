/*
 * Server-side Forge event listeners drive staff-summoned dragons through the persistent tags the
 * staff writes. The tick listener counts the despawn tag down and removes the dragon when it runs
 * out. The target listener stops a dragon choosing its owner. The attack and hurt listeners send
 * every owned dragon within 30 blocks after whatever the owner hits or whatever hurts the owner.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "icenfirefactionsweapons")
public class CommanderStaffHandler {

    @SubscribeEvent
    public static void onDragonTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof EntityDragonBase dragon) {
            // Client copies are skipped, so only the server moves the counter and removes the
            // dragon.
            if (dragon.m_9236_().f_46443_) return;
            if (!dragon.getPersistentData().m_128441_("CommanderDespawnTick")) return;

            int tick = dragon.getPersistentData().m_128451_("CommanderDespawnTick");
            // Starting from 1200, the tag reaches 0 after 1200 ticks, and the dragon is discarded
            // on the tick after that.
            if (tick <= 0) {
                dragon.m_146870_();
            } else {
                dragon.getPersistentData().m_128405_("CommanderDespawnTick", tick - 1);
            }
        }
    }

    @SubscribeEvent
    public static void onTargetChange(LivingChangeTargetEvent event) {
        if (event.getEntity() instanceof EntityDragonBase dragon) {
            if (!dragon.getPersistentData().m_128441_("CommanderOwner")) return;

            Entity target = event.getNewTarget();
            // Only a switch to a player can be a switch to the owner; other new targets pass
            // through unchanged.
            if (!(target instanceof Player player)) return;

            String ownerUUIDStr = dragon.getPersistentData().m_128461_("CommanderOwner");
            try {
                UUID owner = UUID.fromString(ownerUUIDStr);
                if (player.m_20148_().equals(owner)) {
                    // Cancelling the event keeps the dragon's previous target instead of its
                    // owner.
                    event.setCanceled(true);
                }
            } catch (IllegalArgumentException ignored) {}
        }
    }

    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        if (!(event.getTarget() instanceof LivingEntity target)) return;

        if (player.m_9236_().f_46443_) return;
        // Hitting one of the player's own dragons sets none of them against it.
        if (target instanceof EntityDragonBase && target.getPersistentData().m_128461_("CommanderOwner").equals(player.m_20148_().toString())) return;

        // Dragons are matched by the owner's UUID string inside a 30-block box around the player,
        // so farther dragons and other players' dragons are not redirected.
        player.m_9236_().m_6443_(EntityDragonBase.class, player.m_20191_().m_82400_(30),
                        d -> d.getPersistentData().m_128441_("CommanderOwner") &&
                                d.getPersistentData().m_128461_("CommanderOwner").equals(player.m_20148_().toString()))
                .forEach(dragon -> {
                    dragon.m_6710_(target);
                });
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().f_46443_) return;

        // The entity credited by the damage source is used, so a ranged hit rallies the dragons
        // against the shooter. Damage with no living source, such as falling, rallies none.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            player.m_9236_().m_6443_(EntityDragonBase.class, player.m_20191_().m_82400_(30),
                            d -> d.getPersistentData().m_128441_("CommanderOwner") &&
                                    d.getPersistentData().m_128461_("CommanderOwner").equals(player.m_20148_().toString()))
                    .forEach(dragon -> dragon.m_6710_(attacker));
        }
    }
}
