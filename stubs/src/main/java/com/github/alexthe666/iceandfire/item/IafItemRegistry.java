// Stand-in for Ice and Fire's IafItemRegistry: the items the mod's recipes name, registered under their real ids.
package com.github.alexthe666.iceandfire.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IafItemRegistry {
    public static final RegistryObject<Item> WITHERBONE = register("witherbone");
    public static final RegistryObject<Item> DRAGON_BONE = register("dragonbone");
    public static final RegistryObject<Item> DRAGON_SKULL_FIRE = register("dragon_skull_fire");
    public static final RegistryObject<Item> DRAGON_SKULL_LIGHTNING = register("dragon_skull_lightning");
    public static final RegistryObject<Item> FIRE_DRAGON_HEART = register("fire_dragon_heart");
    public static final RegistryObject<Item> ICE_DRAGON_HEART = register("ice_dragon_heart");
    public static final RegistryObject<Item> COCKATRICE_EYE = register("cockatrice_eye");

    /**
     * Registers a plain Item as soon as the class loads, where the real registry defers
     * registration and uses item subclasses.
     */
    private static RegistryObject<Item> register(String name) {
        ResourceLocation id = new ResourceLocation("iceandfire", name);
        ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).register(id, new Item(new Item.Properties()));
        return RegistryObject.create(id, ForgeRegistries.ITEMS);
    }
}
