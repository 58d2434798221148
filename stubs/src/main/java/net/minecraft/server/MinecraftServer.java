// Stand-in for Minecraft's MinecraftServer: one level, its players and advancements; tick() posts the game's events in order.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final ServerLevel level = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public MinecraftServer() {
        ServerLifecycleHooks.setCurrentServer(this);
    }

    public ServerLevel overworld() { return level; }

    /**
     * Only the one level here; Minecraft's server holds one level for each dimension, such as the
     * Nether and the End.
     */
    public Iterable<ServerLevel> m_129785_() { return List.of(level); }

    public PlayerList m_6846_() { return playerList; }

    public ServerAdvancementManager m_129889_() { return advancements; }

    /** A player joining the level. */
    public ServerPlayer addPlayer(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel serverLevel : m_129785_()) {
            for (Entity entity : serverLevel.getEntities()) {
                if (entity.isRemoved()) continue;
                entity.f_19797_++;
                if (entity instanceof LivingEntity living) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
                if (entity.isRemoved()) continue;
                if (entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                entity.tick();
                if (entity instanceof Player player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) tick();
    }
}
