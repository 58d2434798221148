/*
 * Registers every item of the mod through one deferred register under the icenfirefactionsweapons
 * namespace: crafting materials, tools and weapons, and five armor sets built from
 * ModArmorMaterials. Each field holds a handle whose supplier runs only when the register fires on
 * the event bus given to register, so get() on these fields yields an item only after that. Other
 * code, such as the loot tables and the armor repair ingredient, reaches items through these
 * handles.
 */
package net.rennenex.icenfirefactionsweapons.item;

import net.rennenex.icenfirefactionsweapons.item.factitems.AncientStaff;
import net.rennenex.icenfirefactionsweapons.item.factitems.AnnihilatorRay;
import net.rennenex.icenfirefactionsweapons.item.factitems.CommanderStaff;
import net.rennenex.icenfirefactionsweapons.item.factitems.DragonslayerSword;
import net.rennenex.icenfirefactionsweapons.item.factitems.SanctumKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "icenfirefactionsweapons");
    /**
     * Ancientite passes 9 to m_41487_, the five ancient drops below pass 2, and the key, sword and
     * commander staff pass 1.
     */
    public static final RegistryObject<Item> ANCIENTITE = ITEMS.register("ancientite",
            () -> new Item(new Item.Properties().m_41487_(9)));
    public static final RegistryObject<Item> ANCIENT_SCALE = ITEMS.register("ancient_scale",
            () -> new Item(new Item.Properties().m_41487_(2)));
    public static final RegistryObject<Item> ANCIENT_FANG = ITEMS.register("ancient_fang",
            () -> new Item(new Item.Properties().m_41487_(2)));
    public static final RegistryObject<Item> ANCIENT_BONE = ITEMS.register("ancient_bone",
            () -> new Item(new Item.Properties().m_41487_(2)));
    public static final RegistryObject<Item> ANCIENT_EYE = ITEMS.register("ancient_eye",
            () -> new Item(new Item.Properties().m_41487_(2)));
    public static final RegistryObject<Item> ANCIENT_HORN = ITEMS.register("ancient_horn",
            () -> new Item(new Item.Properties().m_41487_(2)));
    /**
     * AnnihilatorRay and AncientStaff get no properties object here, so their settings come from
     * their own constructors.
     */
    public static final RegistryObject<Item> ANNIHILATOR_RAY = ITEMS.register("annihilator_ray",
            () -> new AnnihilatorRay());
    /**
     * The field is VAULT_KEY but the registry id is "ancient_key"; saves and resource files refer
     * to the id, not the field name.
     */
    public static final RegistryObject<Item> VAULT_KEY = ITEMS.register("ancient_key",
            () -> new SanctumKey(new Item.Properties().m_41487_(1)));
    /**
     * Tiers.NETHERITE, 10 and -2.4 are handed to DragonslayerSword's constructor as they stand.
     */
    public static final RegistryObject<Item> DRAGONSLAYER_BLADE = ITEMS.register("dragonslayer_blade",
            () -> new DragonslayerSword(Tiers.NETHERITE, 10, -2.4f, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> COMMANDER_STAFF = ITEMS.register("commander_staff",
            () -> new CommanderStaff(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ANCIENT_STAFF = ITEMS.register("ancient_staff",
            () -> new AncientStaff());
    // Armor
    public static final RegistryObject<Item> ANCIENTITE_HELMET = ITEMS.register("ancientite_helmet",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_CHESTPLATE = ITEMS.register("ancientite_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_LEGGINGS = ITEMS.register("ancientite_leggings",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_BOOTS = ITEMS.register("ancientite_boots",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SLAYER_HELMET = ITEMS.register("ancientite_slayer_helmet",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SLAYER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SLAYER_CHESTPLATE = ITEMS.register("ancientite_slayer_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SLAYER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SLAYER_LEGGINGS = ITEMS.register("ancientite_slayer_leggings",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SLAYER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SLAYER_BOOTS = ITEMS.register("ancientite_slayer_boots",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SLAYER, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_TAMER_HELMET = ITEMS.register("ancientite_tamer_helmet",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_TAMER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_TAMER_CHESTPLATE = ITEMS.register("ancientite_tamer_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_TAMER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_TAMER_LEGGINGS = ITEMS.register("ancientite_tamer_leggings",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_TAMER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_TAMER_BOOTS = ITEMS.register("ancientite_tamer_boots",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_TAMER, ArmorItem.Type.BOOTS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SANCTUM_HELMET = ITEMS.register("ancientite_sanctum_helmet",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SANCTUM, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SANCTUM_CHESTPLATE = ITEMS.register("ancientite_sanctum_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SANCTUM, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SANCTUM_LEGGINGS = ITEMS.register("ancientite_sanctum_leggings",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SANCTUM, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_SANCTUM_BOOTS = ITEMS.register("ancientite_sanctum_boots",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_SANCTUM, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * The accord helmet is a ModArmorItem, while the other three accord pieces are
     * TranslucentArmor, which extends ArmorItem only. The helmet's ticks therefore drive the
     * accord effect, and because the check compares each slot's material, the translucent pieces
     * still count toward the set. Making the helmet a TranslucentArmor would leave no accord piece
     * that runs the effect check.
     */
    public static final RegistryObject<Item> ANCIENTITE_ACCORD_HELMET = ITEMS.register("ancientite_accord_helmet",
            () -> new ModArmorItem(ModArmorMaterials.ANCIENTITE_ACCORD, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_ACCORD_CHESTPLATE = ITEMS.register("ancientite_accord_chestplate",
            () -> new TranslucentArmor(ModArmorMaterials.ANCIENTITE_ACCORD, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_ACCORD_LEGGINGS = ITEMS.register("ancientite_accord_leggings",
            () -> new TranslucentArmor(ModArmorMaterials.ANCIENTITE_ACCORD, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> ANCIENTITE_ACCORD_BOOTS = ITEMS.register("ancientite_accord_boots",
            () -> new TranslucentArmor(ModArmorMaterials.ANCIENTITE_ACCORD, ArmorItem.Type.BOOTS, new Item.Properties()));

    // Registers the deferred item register on the given event bus
    public static void register(IEventBus eventBus) {
        // Needs to run during mod setup, before registration events fire; until the register has
        // fired, the handles above hold no item.
        ITEMS.register(eventBus);
    }
}
