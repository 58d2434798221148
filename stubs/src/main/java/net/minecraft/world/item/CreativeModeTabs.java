// Stand-in for Minecraft's CreativeModeTabs: the vanilla tabs, by key.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();

    public static final ResourceKey<CreativeModeTab> f_256788_ = tab("building_blocks");
    public static final ResourceKey<CreativeModeTab> COLORED_BLOCKS = tab("colored_blocks");
    public static final ResourceKey<CreativeModeTab> f_256776_ = tab("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = tab("functional_blocks");
    public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = tab("redstone_blocks");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = tab("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> f_256797_ = tab("combat");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = tab("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = tab("ingredients");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = tab("spawn_eggs");

    private static ResourceKey<CreativeModeTab> tab(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.CREATIVE_MODE_TAB, new ResourceLocation(name));
        // Each tab here holds a plain list that starts empty, while the game fills a tab's display
        // items from its display generator.
        TABS.put(key, new CreativeModeTab());
        return key;
    }

    public static Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs() { return TABS; }
}
