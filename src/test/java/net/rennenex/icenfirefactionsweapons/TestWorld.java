/*
 * Each instance loads the mod, starts its own server, takes the overworld and adds the player at
 * 0.5, 64, 0.5; its helpers look up mod items by path, put a new stack in the main hand and spawn
 * mobs with a chosen health.
 */
package net.rennenex.icenfirefactionsweapons;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;

/** A stand-in server with one player, the mod loaded as the launcher loads it. */
class TestWorld {
    /**
     * One 0.6 by 1.95 mob type shared by every mob spawned here.
     */
    static final EntityType<Mob> ZOMBIE = new EntityType<>(Mob::new, 0.6F, 1.95F);

    final MinecraftServer server;
    final ServerLevel level;
    final ServerPlayer player;

    TestWorld() {
        try {
            ModLauncher.load();
        } catch (Exception e) {
            // Rewrapping lets the constructor run as a field initialiser without declaring a
            // checked exception.
            throw new IllegalStateException(e);
        }
        server = new MinecraftServer();
        level = server.overworld();
        player = server.addPlayer(0.5, 64, 0.5);
    }

    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("icenfirefactionsweapons", path));
    }

    ItemStack hold(String path) {
        ItemStack stack = new ItemStack(item(path));
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    Mob mob(double x, double y, double z, float health) {
        Mob mob = ZOMBIE.m_20615_(level);
        mob.m_6034_(x, y, z);
        // Max health is raised first, as current health is capped at the max.
        mob.m_21051_(Attributes.f_22276_).m_22100_(health);
        mob.m_21153_(health);
        level.m_7967_(mob);
        return mob;
    }
}
