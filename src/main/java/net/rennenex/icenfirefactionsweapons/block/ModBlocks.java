/*
 * Declares the mod's three blocks through a deferred register under the icenfirefactionsweapons
 * namespace, and registerBlock also registers a block item of the same name in ModItems.ITEMS.
 * Nothing reaches the game registry until register is called with the mod event bus, which
 * attaches the deferred register.
 */
package net.rennenex.icenfirefactionsweapons.block;

import java.util.function.Supplier;

import net.rennenex.icenfirefactionsweapons.block.custom.VaultBlock;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "icenfirefactionsweapons");

    public static final RegistryObject<Block> ANCIENTITE_ORE = registerBlock("ancientite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> ANCIENTITE_BLOCK = registerBlock("ancientite_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    /**
     * The vault copies the same block properties as the ore and the storage block, and differs
     * only in its class.
     */
    public static final RegistryObject<Block> ANCIENT_VAULT = registerBlock("ancient_vault",
            () -> new VaultBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    /**
     * Registers the block and a block item of the same name, so the creative tabs can hand the
     * block over as an item.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The lambda delays toReturn.get() until item registration runs, because a RegistryObject
        // cannot be read before its block is registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
