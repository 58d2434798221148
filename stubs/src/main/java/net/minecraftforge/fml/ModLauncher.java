// Stand-in for Forge's mod loading (the start): loads the mod found beside META-INF/mods.toml and runs the game's start-up.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLauncher {
    /**
     * Only these three registries get a RegisterEvent, in this order; Forge posts one for every
     * registry, so entries of any other registry are never made here.
     */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(
            Registries.BLOCK, Registries.ITEM, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    private static String modId;
    private static IEventBus modBus;
    private static Object mod;
    private static boolean started;

    /** `data <folder>` runs data generation into the folder; no argument starts the game as the client. */
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            if (mod == null) construct(Dist.CLIENT); // constructed once per JVM, as load() may have done
            DatagenModLoader.runDatagen(modBus, Path.of(args[1]));
            return;
        }
        load();
    }

    /** Loads the mod once per JVM as the game does on the client; tests and the start share it. */
    public static synchronized IEventBus load() throws Exception {
        if (started) return modBus;
        started = true;
        if (mod == null) construct(Dist.CLIENT);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        CreativeModeTabs.tabs().forEach((key, tab) -> {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, tab);
            modBus.post(event);
            System.out.println("Creative tab " + key.m_135782_() + ": " + tab.getDisplayItems().stream().map(ItemStack::toString).toList());
        });
        MinecraftServer server = new MinecraftServer();
        // The server starting event is posted at once, with a newly made server and no world; on a
        // Forge client it comes only when a world is opened.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return modBus;
    }

    public static String modId() { return modId; }

    /** Finds the mod beside its mods.toml, constructs it, subscribes its listeners and posts the registry events. */
    private static void construct(Dist dist) throws Exception {
        bootstrap();
        URL toml = ModLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first modId in the file is taken, by pattern rather than by parsing TOML, so a
        // file declaring several mods loads just one.
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!matcher.find()) throw new IllegalStateException("mods.toml names no modId");
        modId = matcher.group(1);

        List<Class<?>> classes = classesBeside(toml);
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        modBus = new EventBus();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modBus);
        mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(key));
            ForgeRegistry<?> registry = ForgeRegistry.byKey(cast(key));
            System.out.println("Registered " + key.m_135782_() + ": "
                    + registry.getKeys().stream().filter(id -> id.getNamespace().equals(modId)).toList());
        }
    }

    /** The game's own registrations, made before any mod loads. */
    private static void bootstrap() {
        Items.f_42262_.m_5456_();
        IafItemRegistry.WITHERBONE.getId();
        IafEntityRegistry.FIRE_DRAGON.get();
    }

    /** Every class in the folder or jar that holds the mods.toml, as Forge scans the mod's own file. */
    private static List<Class<?>> classesBeside(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            ((JarURLConnection) toml.openConnection()).getJarFile().stream()
                    .map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            // Forge scans every class of the mod file; here classes under these three prefixes are
            // skipped, so no @Mod or subscriber among them is found.
            if (name.startsWith("net/minecraft") || name.startsWith("com/mojang/") || name.startsWith("com/github/alexthe666/")) continue;
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLauncher.class.getClassLoader()));
        }
        return classes;
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<Registry<T>> cast(ResourceKey<? extends Registry<?>> key) { return (ResourceKey<Registry<T>>) key; }

    public static Object mod() { return mod; }

    public static CreativeModeTab tab(ResourceKey<CreativeModeTab> key) { return CreativeModeTabs.tabs().get(key); }
}
