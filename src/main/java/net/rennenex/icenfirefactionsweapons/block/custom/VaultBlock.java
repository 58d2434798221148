package net.rennenex.icenfirefactionsweapons.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block whose use handler shows a fixed message to the player who uses it before falling back to
 * the default use behaviour.
 */
public class VaultBlock extends Block {
    public VaultBlock(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // Shows the warning as an overlay message above the hotbar; the server sends it to that player
        // alone, once.
        if (!level.f_46443_) player.m_5661_(Component.m_237113_("You hear vicious, echoing roars from deep within the ancient vault as something massive stirs behind the sealed stone door."), true);
        // The result of the parent class is returned unchanged, so this block adds a message but
        // no other interaction.
        return super.m_6227_(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }
}
