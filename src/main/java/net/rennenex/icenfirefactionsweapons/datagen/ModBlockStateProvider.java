/*
 * Writes the block state, block model and item model JSON for three blocks. Each block uses a
 * column model with separate side and end textures in the mod namespace, and the block's item uses
 * the same model.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import net.rennenex.icenfirefactionsweapons.IceNFireFactionsWeapons;
import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider{
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, IceNFireFactionsWeapons.MODID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // modLoc puts paths in the mod namespace, so each path such as block/ancientite_ore_side
        // must exist as a PNG under that namespace's textures folder; the end texture is applied
        // to both the top and the bottom face.
        columnBlock(ModBlocks.ANCIENTITE_ORE, modLoc("block/ancientite_ore_side"), modLoc("block/ancientite_ore_top"));
        columnBlock(ModBlocks.ANCIENTITE_BLOCK, modLoc("block/ancientite_block_side"), modLoc("block/ancientite_block_top"));
        columnBlock(ModBlocks.ANCIENT_VAULT, modLoc("block/ancient_vault_side"), modLoc("block/ancient_vault_top"));
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    /**
     * Names the model after the block's registry path (for example ancientite_ore), writes a
     * single-variant block state pointing at it and reuses it as the item model; get() needs the
     * block to be registered already, which is the case when data generation runs.
     */
    private void columnBlock(RegistryObject<Block> block, ResourceLocation side, ResourceLocation end) {
        simpleBlockWithItem(block.get(), models().cubeColumn(block.getId().m_135815_(), side, end));
    }
}
