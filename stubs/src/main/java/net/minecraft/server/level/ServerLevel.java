// Stand-in for Minecraft's ServerLevel: the server's level, its players and the particles sent in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Every particle sent, by type, in order. */
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(server, false);
    }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    public Entity m_8791_(UUID id) {
        return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
    }

    /**
     * Returns count here; the game returns how many players the particles were sent to.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }
}
