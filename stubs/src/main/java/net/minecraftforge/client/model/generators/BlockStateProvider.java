// Stand-in for Forge's BlockStateProvider: blockstate files, with the block and item models they use.
package net.minecraftforge.client.model.generators;

import static net.minecraft.data.DataProvider.*;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<ResourceLocation, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        // Filled by registerStatesAndModels, not by their own registerModels.
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) { protected void registerModels() {} };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) { protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    // cube_all with the texture block/<name>.
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return models().cubeAll(id.m_135815_(), new ResourceLocation(id.getNamespace(), "block/" + id.m_135815_()));
    }

    // One variant for every state, and the item model on the same model.
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        registeredBlocks.put(id, obj("variants", obj("", obj("model", model.getLocation()))));
        itemModels.getBuilder(id.m_135815_()).parent(model);
    }

    @Override
    public void run() {
        registeredBlocks.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        blockModels.generateAll();
        itemModels.generateAll();
        registeredBlocks.forEach((id, json) -> saveStable(json, output.json(PackType.CLIENT_RESOURCES, "blockstates", id)));
    }

    @Override public String getName() { return "Block States: " + modid; }
}
