// Stand-in for Minecraft's BaseFireBlock: fire may be placed on air that stands on a block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BaseFireBlock extends Block {
    public BaseFireBlock(Properties properties) {
        super(properties);
    }

    /**
     * Unlike the game, no flammability, sturdy-face or portal check.
     */
    public static boolean m_49255_(Level level, BlockPos pos, Direction direction) {
        return level.m_8055_(pos).m_60795_() && !level.m_8055_(pos.m_7918_(0, -1, 0)).m_60795_();
    }
}
