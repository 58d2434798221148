// Stand-in for Minecraft's BlockMatchTest: matches one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import static net.minecraft.data.DataProvider.*;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only writes JSON; Minecraft's also tests block states against it.
 */
public class BlockMatchTest extends RuleTest {
    private final Block block;

    public BlockMatchTest(Block block) { this.block = block; }

    @Override
    public JsonObject toJson() { return obj("predicate_type", "minecraft:block_match", "block", ForgeRegistries.BLOCKS.getKey(block)); }
}
