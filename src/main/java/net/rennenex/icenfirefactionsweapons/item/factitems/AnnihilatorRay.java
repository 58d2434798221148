/*
 * Item whose m_7203_ override, when level.f_46443_ is false and m_41519_ on m_36335_() does not
 * report this item, stores 100 in FIRING and the player's current position in LOCKED_POS, both
 * keyed by the player's UUID, then calls m_41524_ with 160.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AnnihilatorRay extends Item {

    public AnnihilatorRay() {
        super(new Properties()
                .m_41487_(1)
                .m_41503_(500)
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
            Vec3 pos = player.m_20182_();
            // A repeated call replaces both entries, restarting the count at 100 from the new
            // position.
            AnnihilatorRayHandler.FIRING.put(player.m_20148_(), 100);
            AnnihilatorRayHandler.LOCKED_POS.put(player.m_20148_(), pos);
            player.m_36335_().m_41524_(this, 160);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
