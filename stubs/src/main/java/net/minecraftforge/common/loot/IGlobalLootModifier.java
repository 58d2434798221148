// Stand-in for Forge's IGlobalLootModifier: changes the loot any table rolls; read from data by its codec's "type".
package net.minecraftforge.common.loot;

import java.util.Arrays;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(
            conditions -> Arrays.stream(conditions).map(LootItemCondition::toJson).collect(JsonArray::new, JsonArray::add, JsonArray::addAll),
            json -> json.getAsJsonArray().asList().stream().map(c -> LootItemCondition.fromJson(c.getAsJsonObject())).toArray(LootItemCondition[]::new));
    Codec<IGlobalLootModifier> DIRECT_CODEC = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getCodec().dispatch(IGlobalLootModifier::codec, Function.identity());

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
