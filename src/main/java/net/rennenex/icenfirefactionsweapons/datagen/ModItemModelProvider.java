/*
 * Generates item model JSON. Material items and the key get flat generated models, and twenty
 * armor pieces get trim-aware models. For each armor item, trimmedArmorItem walks the shared map
 * of trim materials and writes two things per material: a model that layers the trim texture over
 * the base texture, and an override on the base item model that selects that model by the
 * trim_type predicate.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import java.util.LinkedHashMap;

import net.rennenex.icenfirefactionsweapons.IceNFireFactionsWeapons;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Each trim material is paired with the trim_type predicate value that selects its model, so
     * each value has to equal the item model index the game gives that material. A LinkedHashMap
     * keeps insertion order, which writes the overrides in ascending value order; the game applies
     * the last override whose predicate is met, so the highest matching value wins.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, IceNFireFactionsWeapons.MODID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Each call writes a model named after the registry path that uses
        // textures/item/<path>.png from the mod namespace.
        simpleItem(ModItems.ANCIENT_BONE);
        simpleItem(ModItems.ANCIENT_EYE);
        simpleItem(ModItems.ANCIENT_FANG);
        simpleItem(ModItems.ANCIENT_HORN);
        simpleItem(ModItems.ANCIENT_SCALE);
        simpleItem(ModItems.ANCIENTITE);
        simpleItem(ModItems.VAULT_KEY);

        trimmedArmorItem(ModItems.ANCIENTITE_HELMET);
        trimmedArmorItem(ModItems.ANCIENTITE_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCIENTITE_LEGGINGS);
        trimmedArmorItem(ModItems.ANCIENTITE_BOOTS);

        trimmedArmorItem(ModItems.ANCIENTITE_SLAYER_HELMET);
        trimmedArmorItem(ModItems.ANCIENTITE_SLAYER_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCIENTITE_SLAYER_LEGGINGS);
        trimmedArmorItem(ModItems.ANCIENTITE_SLAYER_BOOTS);

        trimmedArmorItem(ModItems.ANCIENTITE_TAMER_HELMET);
        trimmedArmorItem(ModItems.ANCIENTITE_TAMER_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCIENTITE_TAMER_LEGGINGS);
        trimmedArmorItem(ModItems.ANCIENTITE_TAMER_BOOTS);

        trimmedArmorItem(ModItems.ANCIENTITE_SANCTUM_HELMET);
        trimmedArmorItem(ModItems.ANCIENTITE_SANCTUM_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCIENTITE_SANCTUM_LEGGINGS);
        trimmedArmorItem(ModItems.ANCIENTITE_SANCTUM_BOOTS);

        trimmedArmorItem(ModItems.ANCIENTITE_ACCORD_HELMET);
        trimmedArmorItem(ModItems.ANCIENTITE_ACCORD_CHESTPLATE);
        trimmedArmorItem(ModItems.ANCIENTITE_ACCORD_LEGGINGS);
        trimmedArmorItem(ModItems.ANCIENTITE_ACCORD_BOOTS);
    }

    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = IceNFireFactionsWeapons.MODID;

        // Items that are not an ArmorItem get no model at all from this method.
        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            // withExistingParent returns the same cached builder for the same name on every pass,
            // so each material adds one override to a single base model and sets layer0 again to
            // the same texture.
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Any slot other than the four armor slots maps to an empty string, which would
                // give a trim path starting with _trim_.
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                // Relies on the Item's string form being its registry path; for ancientite_helmet
                // and a material path of iron, the trim model is item/ancientite_helmet_iron_trim
                // and its overlay is trims/items/helmet_trim_iron.
                String armorItemPath = "item/" + armorItem;
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                // With no namespace given, this points at the vanilla trim overlay texture.
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // Trim overlay textures are produced by the game at runtime rather than shipped as
                // files, so they are marked as generated to keep the existence check from failing.
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // The per-material model puts the base armor texture on layer0 and the trim
                // overlay on layer1.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // The override points at the per-material model by full name, and trimValue is the
                // predicate threshold that selects it.
                withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue)
                        .end()
                        .texture("layer0",
                                new ResourceLocation(MOD_ID, "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    private ItemModelBuilder handheldModelBuilder(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation(IceNFireFactionsWeapons.MODID, "item/" + item.getId().m_135815_()));
    }

    /**
     * The assert only runs when assertions are enabled; otherwise a missing id fails on the next
     * line.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        assert item.getId() != null;
        return withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation(IceNFireFactionsWeapons.MODID, "item/" + item.getId().m_135815_()));
    }
}
