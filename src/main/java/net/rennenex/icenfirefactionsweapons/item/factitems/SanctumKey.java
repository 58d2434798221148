/*
 * Using this key on an ancient vault block plays a sound on the server, starts the ancient event
 * for the clicking player and consumes the key. Using it on any other block does nothing extra.
 */
package net.rennenex.icenfirefactionsweapons.item.factitems;

import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.util.AncientEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public class SanctumKey extends Item {

    public SanctumKey(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!context.m_43725_().f_46443_) {
            BlockPos pos = context.m_8083_();
            BlockState state = context.m_43725_().m_8055_(pos);

            if (state.m_60734_() == ModBlocks.ANCIENT_VAULT.get() && !context.m_43725_().m_5776_()) {
                context.m_43725_().m_5594_(null, pos, SoundEvents.f_11894_, SoundSource.MASTER, 1.0F, 1.0F);
                AncientEvent.trigger(context.m_43723_());

                // The key is used up
                context.m_43722_().m_41764_(0);
            }
        }

        // The parent result is returned whether or not the vault was opened.
        return super.m_6225_(context);
    }

}
