// Stand-in for Forge's LootModifierManager (and ForgeHooks.modifyLoot): loads a pack's loot modifiers, applies them.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootModifierManager {
    private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

    // Reads data/forge/loot_modifiers/global_loot_modifiers.json of a pack folder, then each modifier it lists, decoded by its "type".
    public void load(Path pack) throws IOException {
        // Reads one pack folder and ignores "replace"; Forge merges the lists of every pack.
        modifiers.clear();
        for (JsonElement id : read(pack, "forge:global_loot_modifiers").getAsJsonObject().getAsJsonArray("entries"))
            modifiers.add(IGlobalLootModifier.DIRECT_CODEC.decode(read(pack, id.getAsString())));
    }

    private static JsonElement read(Path pack, String id) throws IOException {
        return JsonParser.parseString(Files.readString(new PackOutput(pack).json(PackType.SERVER_DATA, "loot_modifiers", new ResourceLocation(id))));
    }

    public List<IGlobalLootModifier> getAllLootMods() { return modifiers; }

    // The loot a table rolled, passed through every modifier in order.
    public ObjectArrayList<ItemStack> modifyLoot(ResourceLocation lootTableId, ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        context.setQueriedLootTableId(lootTableId);
        for (IGlobalLootModifier modifier : modifiers) generatedLoot = modifier.apply(generatedLoot, context);
        return generatedLoot;
    }
}
