// Stand-in for Forge's BlockModelProvider: block models on the game's block parents.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "block", BlockModelBuilder::new, existingFileHelper);
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    public BlockModelBuilder cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }
}
