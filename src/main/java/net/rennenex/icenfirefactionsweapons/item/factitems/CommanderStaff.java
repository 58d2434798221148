/*
 * Summons a random tamed adult dragon (fire, ice or lightning) beside the player, then takes
 * hunger and starts the item's cooldown. On the server it builds the dragon and writes a despawn
 * counter and the owner's UUID into the dragon's persistent data. It then spawns the dragon and
 * aims it at a mob already targeting the player. CommanderStaffHandler reads those two keys to
 * count the dragon down and to steer its targets.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.github.alexthe666.iceandfire.entity.EntityLightningDragon;
import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CommanderStaff extends Item {
    /**
     * 20 ticks per second times 60 gives 1200 ticks, so the staff is locked for one minute after
     * each use.
     */
    private static final int COOLDOWN_TICKS = 20 * 60; // 1 minute
    private static final int DESPAWN_TICKS = 20 * 60; // 60 seconds

    public CommanderStaff(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Spawning, hunger and cooldown happen only on the server; the client just returns the
        // same success result.
        if (!level.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) level;
            EntityDragonBase dragon;
            int rand = level.f_46441_.m_188503_(3);

            // Pick one of the three dragon types at random
            if (rand == 0) {
                dragon = new EntityFireDragon(IafEntityRegistry.FIRE_DRAGON.get(), serverLevel);
            } else if (rand == 1) {
                dragon = new EntityIceDragon(IafEntityRegistry.ICE_DRAGON.get(), serverLevel);
            }
            else {
                dragon = new EntityLightningDragon(IafEntityRegistry.LIGHTNING_DRAGON.get(), serverLevel);
            }

            // The dragon is placed 3 blocks along both x and z at the player's height, before the
            // save below, because the saved tag carries the position and loading it back would
            // otherwise undo the move.
            dragon.m_6034_(player.m_20185_() + 3, player.m_20186_(), player.m_20189_() + 3);

            CompoundTag nbt = new CompoundTag();
            // The dragon is round-tripped through its own saved tag, so its load logic applies the
            // age, tamed flag and owner written here.
            dragon.m_20223_(nbt);
            nbt.m_128405_("AgeTicks", 120 * 20000); // adult stage
            nbt.m_128379_("TamedDragon", true);
            nbt.m_128379_("AgingDisabled", true);
            nbt.m_128362_("Owner", player.m_20148_());
            dragon.m_20258_(nbt);

            dragon.getPersistentData().m_128405_("CommanderDespawnTick", DESPAWN_TICKS);
            dragon.getPersistentData().m_128359_("CommanderOwner", player.m_20148_().toString());

            serverLevel.m_7967_(dragon);

            // Pick a mob near the dragon that is targeting the player
            LivingEntity target = serverLevel.m_6443_(Mob.class, dragon.m_20191_().m_82400_(30), mob -> mob.m_5448_() != null && mob.m_5448_().m_20148_().equals(player.m_20148_()))
                    .stream().findFirst().orElse(null);

            if (target != null) {
                dragon.m_6710_(target);
            }

            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.0F, 1.0F);

            FoodData foodData = player.m_36324_();
            // Removes a flat 10 food points, half of a full bar of 20, clamped at zero: 20 becomes
            // 10, and 7 becomes 0.
            foodData.m_38705_(Math.max(0, foodData.m_38702_() - 10));
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }

        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§bSummons a random dragon to fight for you"));
        tooltip.add(Component.m_237113_("§3Dragon despawns after 60 seconds"));
        tooltip.add(Component.m_237113_("§4Costs half your hunger"));
        tooltip.add(Component.m_237113_("§860s cooldown"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
