/*
 * Mod entry point, built by the loader with its loading context. The constructor wires everything
 * up: it hands the mod event bus to the item, block and loot modifier registration helpers,
 * subscribes the setup and creative-tab listeners to that bus, and registers three handler
 * instances and this object on the Forge game event bus. All of this wiring must happen in the
 * constructor so the listeners are in place before the loader fires its setup and tab-building
 * events. After that, addCreative places items and blocks into existing creative tabs, while the
 * setup and server-start hooks only write log lines.
 */
package net.rennenex.icenfirefactionsweapons;

import com.mojang.logging.LogUtils;

import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.rennenex.icenfirefactionsweapons.item.factitems.AncientStaffHandler;
import net.rennenex.icenfirefactionsweapons.item.factitems.AnnihilatorRayHandler;
import net.rennenex.icenfirefactionsweapons.loot.ModLootModifiers;
import net.rennenex.icenfirefactionsweapons.util.AncientBossHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(IceNFireFactionsWeapons.MODID)
public class IceNFireFactionsWeapons
{
    public static final String MODID = "icenfirefactionsweapons";
    private static final Logger LOGGER = LogUtils.getLogger();

    public IceNFireFactionsWeapons(FMLJavaModLoadingContext context)
    {

        IEventBus modEventBus = context.getModEventBus();

        // The RegistryObject fields read in addCreative and in the data generators come from these
        // two helpers, which get the mod bus here.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        // The Forge game bus is separate from the mod bus; registering an instance routes game
        // events to that object's non-static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(new AncientBossHandler());
        MinecraftForge.EVENT_BUS.register(new AnnihilatorRayHandler());
        MinecraftForge.EVENT_BUS.register(new AncientStaffHandler());

        // Registering this instance is what lets the non-static onServerStarting receive
        // ServerStartingEvent.
        MinecraftForge.EVENT_BUS.register(this);

        ModLootModifiers.register(modEventBus);

        // BuildCreativeModeTabContentsEvent is posted on the mod bus, so the listener goes there
        // and not on the game bus.
        modEventBus.addListener(this::addCreative);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("HELLO FROM COMMON SETUP");
    }

    /**
     * Runs once for each tab being built; the tab key is compared by identity against the vanilla
     * key constants, and items appear in the tab in the order they are accepted.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if(event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.ANCIENTITE);
            event.accept(ModItems.ANCIENT_FANG);
            event.accept(ModItems.ANCIENT_BONE);
            event.accept(ModItems.ANCIENT_EYE);
            event.accept(ModItems.ANCIENT_SCALE);
            event.accept(ModItems.ANCIENT_HORN);
        } else if(event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(ModBlocks.ANCIENTITE_BLOCK);
            event.accept(ModBlocks.ANCIENT_VAULT);
        }
        // This chain starts with a new if rather than else-if, so each tab key is tested against
        // both chains; since the keys differ, a tab still matches at most one branch overall.
        if(event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.ANCIENTITE_BOOTS);
            event.accept(ModItems.ANCIENTITE_CHESTPLATE);
            event.accept(ModItems.ANCIENTITE_LEGGINGS);
            event.accept(ModItems.ANCIENTITE_HELMET);

            event.accept(ModItems.ANCIENTITE_SLAYER_BOOTS);
            event.accept(ModItems.ANCIENTITE_SLAYER_CHESTPLATE);
            event.accept(ModItems.ANCIENTITE_SLAYER_LEGGINGS);
            event.accept(ModItems.ANCIENTITE_SLAYER_HELMET);

            event.accept(ModItems.ANCIENTITE_TAMER_BOOTS);
            event.accept(ModItems.ANCIENTITE_TAMER_CHESTPLATE);
            event.accept(ModItems.ANCIENTITE_TAMER_LEGGINGS);
            event.accept(ModItems.ANCIENTITE_TAMER_HELMET);

            event.accept(ModItems.ANCIENTITE_SANCTUM_BOOTS);
            event.accept(ModItems.ANCIENTITE_SANCTUM_CHESTPLATE);
            event.accept(ModItems.ANCIENTITE_SANCTUM_LEGGINGS);
            event.accept(ModItems.ANCIENTITE_SANCTUM_HELMET);

            event.accept(ModItems.ANCIENTITE_ACCORD_BOOTS);
            event.accept(ModItems.ANCIENTITE_ACCORD_CHESTPLATE);
            event.accept(ModItems.ANCIENTITE_ACCORD_LEGGINGS);
            event.accept(ModItems.ANCIENTITE_ACCORD_HELMET);

            event.accept(ModItems.DRAGONSLAYER_BLADE);
            event.accept(ModItems.COMMANDER_STAFF);
            event.accept(ModItems.VAULT_KEY);

            event.accept(ModItems.ANNIHILATOR_RAY);
            event.accept(ModItems.ANCIENT_STAFF);

        } else if(event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.accept(ModBlocks.ANCIENTITE_ORE);
        }
    }

    /**
     * Found through register(this) on the game bus; it only logs.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Registered automatically on the mod bus and only on the client dist, so the client-only
     * Minecraft class used below is never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Follows the chained calls from the client instance and logs the result under the
            // label shown.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
