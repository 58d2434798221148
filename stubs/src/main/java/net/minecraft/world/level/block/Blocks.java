// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their real ids.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final Map<ResourceLocation, Block> WITH_ITEMS = new LinkedHashMap<>();

    /**
     * Air and snow are plain Blocks here, while the game gives them their own block classes with
     * their own shapes and behaviour.
     */
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()), false);
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5F, 6.0F)), true);
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.of().strength(0.5F, 0.5F)), true);
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.of().strength(0.6F, 0.6F)), true);
    public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.of().strength(50.0F, 1200.0F)), true);
    public static final Block f_50259_ = register("end_stone", new Block(BlockBehaviour.Properties.of().strength(3.0F, 9.0F)), true);
    public static final Block f_50125_ = register("snow", new Block(BlockBehaviour.Properties.of().strength(0.1F, 0.1F)), true);
    public static final Block f_50127_ = register("snow_block", new Block(BlockBehaviour.Properties.of().strength(0.2F, 0.2F)), true);
    /**
     * The game's fire is a FireBlock, which spreads and burns out; this one only has
     * BaseFireBlock's placement check.
     */
    public static final Block f_50083_ = register("fire", new BaseFireBlock(BlockBehaviour.Properties.of()), false);

    private static Block register(String name, Block block, boolean withItem) {
        ResourceLocation id = new ResourceLocation(name);
        if (withItem) WITH_ITEMS.put(id, block);
        return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(id, block);
    }

    /** The vanilla blocks that have an item, for Items to make their block items. */
    public static Map<ResourceLocation, Block> all() { return WITH_ITEMS; }
}
