// Stand-in for Forge's GlobalLootModifierProvider: writes a mod's loot modifiers and the list that enables them.
package net.minecraftforge.common.data;

import static net.minecraft.data.DataProvider.*;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * Forge's provider writes through run(CachedOutput) and returns a CompletableFuture; this run
 * takes no output cache and returns nothing.
 */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) { toSerialize.put(new ResourceLocation(modid, modifier), instance); }

    @Override
    public void run() {
        toSerialize.clear();
        start();
        toSerialize.forEach((id, modifier) -> DataProvider.saveStable(IGlobalLootModifier.DIRECT_CODEC.encode(modifier), output.json(PackType.SERVER_DATA, "loot_modifiers", id)));
        DataProvider.saveStable(obj("replace", false, "entries", arr(toSerialize.keySet().toArray())),
                output.json(PackType.SERVER_DATA, "loot_modifiers", new ResourceLocation("forge", "global_loot_modifiers")));
    }

    @Override public String getName() { return "Global Loot Modifiers : " + modid; }
}
