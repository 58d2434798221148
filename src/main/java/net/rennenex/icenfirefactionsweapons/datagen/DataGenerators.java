/*
 * During data generation, builds every provider and registers it with the generator, each behind
 * the flag for server data or client assets so a run can produce either set alone. The block tag
 * provider must be built before the item tag provider, because the item tags take a lookup of its
 * contents. The providers that need registry access share the lookup provider future from the
 * event.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.concurrent.CompletableFuture;

import net.rennenex.icenfirefactionsweapons.IceNFireFactionsWeapons;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = IceNFireFactionsWeapons.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput out = gen.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        gen.addProvider(event.includeServer(), new ModRecipeProvider(out));
        gen.addProvider(event.includeServer(), ModLootTableProvider.create(out));

        // Client-side outputs: block states together with block and item model JSON.
        gen.addProvider(event.includeClient(), new ModBlockStateProvider(out, existingFileHelper));
        gen.addProvider(event.includeClient(), new ModItemModelProvider(out, existingFileHelper));

        // addProvider returns the provider it was given, so the block tag generator can be kept
        // and its contents lookup passed to the item tag generator on the next line.
        ModBlockTagGenerator blockTagGenerator = gen.addProvider(event.includeServer(),
                new ModBlockTagGenerator(out, lookupProvider, existingFileHelper));
        gen.addProvider(event.includeServer(), new ModItemTagGenerator(out, lookupProvider,
                blockTagGenerator.m_274426_(), existingFileHelper));

        // World generation data needs the registry lookup; it is generated only when server data
        // is requested.
        gen.addProvider(event.includeServer(), new ModWorldGenProvider(out, lookupProvider));
        gen.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(out));
    }
}
