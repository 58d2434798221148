package net.rennenex.icenfirefactionsweapons.item.factitems;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Sword that adds a max-health-based hit and self-heal against dragons.
 */
public class DragonslayerSword extends SwordItem {

    public DragonslayerSword(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Bonus applies only when a player hits an Ice and Fire dragon.
        if (target instanceof EntityDragonBase && attacker instanceof Player player) {
            // Example: a dragon with 200 max health takes 30 extra damage.
            float bonus = target.m_21233_() * 0.15F; // Deals 15% of dragon's max health
            // Extra damage is a separate player-attack hit on top of the normal sword hit; clearing
            // the hurt immunity the sword hit left lets all of it land.
            target.f_19802_ = 0;
            target.m_6469_(target.m_269291_().m_269075_(player), bonus);
            // With 30 bonus damage the player heals 9.
            float healAmount = bonus * 0.3f; // Heals 30% of bonus damage
            player.m_5634_(healAmount);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§cDeals 15% of dragon's max health as bonus damage"));
        tooltip.add(Component.m_237113_("§4Heals 30% of bonus damage dealt"));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
