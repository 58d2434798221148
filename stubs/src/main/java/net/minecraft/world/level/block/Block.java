// Stand-in for Minecraft's Block: one default state, its item, and the default use (pass).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() { return defaultState; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * With no item set this gives null; the game gives air.
     */
    @Override
    public Item m_5456_() { return item; }

    public void setItem(Item item) { this.item = item; }

    @Override
    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
