/*
 * Starts the boss fight on the server: it announces the event, builds a fire dragon 20 blocks
 * above the player and forces its age and flags through an NBT round trip. It then adds the
 * dragon, raises its attributes, targets the player and registers a bar and summoner in
 * AncientBossHandler's maps, which is what makes that handler run the fight.
 */
package net.rennenex.icenfirefactionsweapons.util;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class AncientEvent {

    public static void trigger(Player player) {
        if (player.m_9236_().f_46443_) return;
        ServerLevel serverLevel = (ServerLevel) player.m_9236_();

        serverLevel.m_7654_().m_6846_().m_240416_(
                Component.m_237113_("§4§l[ANCIENT EVENT] The Ancient One awakens... Run..."), false
        );

        EntityFireDragon dragon = new EntityFireDragon(IafEntityRegistry.FIRE_DRAGON.get(), serverLevel);
        dragon.m_6034_(player.m_20185_(), player.m_20186_() + 20, player.m_20189_());

        // Round-trip through NBT to make the dragon fully grown, wild and non-aging
        CompoundTag nbt = new CompoundTag();
        // The tag is filled from the dragon first, so loading it back keeps the rest of the saved
        // data while the three keys set below take effect; all this happens before the dragon is
        // added.
        dragon.m_20223_(nbt);
        nbt.m_128405_("AgeTicks", 54_000_000);
        nbt.m_128379_("TamedDragon", false);
        nbt.m_128379_("AgingDisabled", true);
        dragon.m_20258_(nbt);

        serverLevel.m_7967_(dragon);

        // Attributes are set after adding; m_21153_ gets the same 1200 as the f_22276_ base.
        dragon.m_21051_(Attributes.f_22276_).m_22100_(1200);
        dragon.m_21051_(Attributes.f_22281_).m_22100_(50);
        dragon.m_21051_(Attributes.f_22284_).m_22100_(20);
        dragon.m_21051_(Attributes.f_22285_).m_22100_(8);
        dragon.m_21051_(Attributes.f_22278_).m_22100_(0.6);
        dragon.m_21153_(1200);
        dragon.m_6710_(player);

        ServerBossEvent bossBar = new ServerBossEvent(
                Component.m_237113_("§4§l✦ The Ancient One ✦"),
                        BossEvent.BossBarColor.PURPLE,
                        BossEvent.BossBarOverlay.NOTCHED_10
        );
        // The bar starts with no viewers; AncientBossHandler adds nearby players on each tick.
        AncientBossHandler.BOSS_BARS.put(dragon.m_20148_(), bossBar);
        AncientBossHandler.SUMMONER_MAP.put(dragon.m_20148_(), player.m_20148_());
    }
}
