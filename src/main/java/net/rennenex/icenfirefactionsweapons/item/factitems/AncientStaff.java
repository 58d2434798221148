/*
 * Item whose m_7203_ override, when level.f_46443_ is false and m_41519_ on the player's
 * m_36335_() does not report this item, passes the player to AncientStaffHandler.trigger and then
 * calls m_41524_ with this item and 200.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AncientStaff extends Item {

    public AncientStaff() {
        super(new Properties()
            .m_41487_(1)
            .m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
            // Trigger the 7-second strike sequence
            AncientStaffHandler.trigger(player);
            // 10 second cooldown
            player.m_36335_().m_41524_(this, 200);
        }
        // The held stack goes back through m_19090_ whether or not a strike sequence was started.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
