/*
 * Generates the mod's crafting recipes as data. The overridden build hook feeds a chain of
 * shaped-recipe builders into the writer it receives, one recipe per distinct result item. Three
 * static helpers can also turn a list of ingredients into one smelting or blasting recipe per
 * ingredient, using explicit ids in the mod's namespace. The shaped recipes cover a storage block
 * made from nine ancientite, a plain four-piece armor set, and four armor sets that mix ancientite
 * with one other ancient material. They also cover five single items that draw on IafItemRegistry
 * parts. Every shaped recipe here shares the same recipe-book unlock condition: holding
 * ancientite.
 */
package net.rennenex.icenfirefactionsweapons.datagen;

import com.github.alexthe666.iceandfire.item.IafItemRegistry;

import java.util.List;
import java.util.function.Consumer;

import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import net.rennenex.icenfirefactionsweapons.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Only the pack output is needed; the base class derives the recipe and advancement output
     * paths from it.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Smelting variant. It forwards to the shared cooking helper with the serializer constant
     * paired with the "_from_smelting" id suffix, and passes every other argument through
     * unchanged.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }

    /**
     * Blasting variant of the helper above. It differs only in the serializer constant and the
     * "_from_blasting" id suffix, so both cooking methods for one ingredient get distinct ids.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * pRecipeName is an id fragment placed between the result name and the ingredient name; it is
     * not a full recipe name. The group string lets the recipe book stack recipes that share it.
     * Each recipe unlocks once the player holds its own ingredient. An empty ingredient list
     * writes nothing, and repeating an ingredient produces the same id twice.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        // One cooking recipe per ingredient, with an id made from result, suffix and ingredient
        for(ItemLike itemlike : pIngredients) {
            // Worked example: with a result named "r", the suffix "_from_blasting" and an
            // ingredient named "x", the id becomes icenfirefactionsweapons:r_from_blasting_x. The
            // explicit id keeps the recipes for one result apart, which a default id derived only
            // from the result item would not.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "icenfirefactionsweapons:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
    /**
     * The base provider calls this with the writer that collects finished recipes. Each shaped
     * builder ends with a save that takes no id, so the id comes from the result item and no
     * result may be built twice here. Pattern characters map to items through the key calls, and a
     * space means an empty slot.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Nine ancientite in a full grid make one block. The staff recipe further down consumes
        // this block, so that single slot costs nine ancientite.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ANCIENTITE_BLOCK.get())
                .m_126130_("sss")
                .m_126130_("sss")
                .m_126130_("sss")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Four ancientite. Empty rows are trimmed from shaped patterns when the recipe is loaded.
        // The blank top row therefore lets the boots be crafted in either the upper two or the
        // lower two rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("s s")
                .m_126130_("s s")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Seven ancientite in an inverted U. There is no blank row or column, so the shape needs
        // the full grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_LEGGINGS.get())
                .m_126130_("sss")
                .m_126130_("s s")
                .m_126130_("s s")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Eight ancientite; the gap in the top centre is the only empty slot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_CHESTPLATE.get())
                .m_126130_("s s")
                .m_126130_("sss")
                .m_126130_("sss")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite. As with the boots, the blank bottom row is trimmed, so the helmet fits
        // in the top two or bottom two rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_HELMET.get())
                .m_126130_("sss")
                .m_126130_("s s")
                .m_126130_("   ")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // The four mixed-material sets below all use these same four layouts and differ only in
        // the item bound to 'f'. For this set, 'f' is ANCIENT_FANG. The boots take four ancientite
        // and two fangs, and the blank top row is trimmed as in the plain boots.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SLAYER_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_FANG.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and four fangs, with the full 'f' row at the bottom.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SLAYER_LEGGINGS.get())
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126130_("fff")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_FANG.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and three fangs; the top-centre slot stays empty, so the full grid is
        // needed.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SLAYER_CHESTPLATE.get())
                .m_126130_("f f")
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_FANG.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Four ancientite and three fangs. Only the bottom corners are empty, so no row or column
        // is trimmed.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SLAYER_HELMET.get())
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126130_(" f ")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_FANG.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Tamer set: the same four layouts with ANCIENT_SCALE bound to 'f'. Each set costs 18
        // ancientite and 12 of its material across all four pieces: boots 4+2, leggings 5+4,
        // chestplate 5+3, helmet 4+3.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_TAMER_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and four scales.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_TAMER_LEGGINGS.get())
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126130_("fff")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and three scales.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_TAMER_CHESTPLATE.get())
                .m_126130_("f f")
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Four ancientite and three scales.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_TAMER_HELMET.get())
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126130_(" f ")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Sanctum set: the same layouts with ANCIENT_BONE as 'f', again 18 ancientite and 12 bones
        // in total.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SANCTUM_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_BONE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and four bones.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SANCTUM_LEGGINGS.get())
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126130_("fff")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_BONE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and three bones.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SANCTUM_CHESTPLATE.get())
                .m_126130_("f f")
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_BONE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Four ancientite and three bones.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_SANCTUM_HELMET.get())
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126130_(" f ")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_BONE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Accord set: the same layouts with ANCIENT_EYE as 'f', 18 ancientite and 12 eyes across
        // the four pieces.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_ACCORD_BOOTS.get())
                .m_126130_("   ")
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_EYE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and four eyes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_ACCORD_LEGGINGS.get())
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126130_("fff")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_EYE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Five ancientite and three eyes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_ACCORD_CHESTPLATE.get())
                .m_126130_("f f")
                .m_126130_("sss")
                .m_126130_("sfs")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_EYE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
        // Four ancientite and three eyes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENTITE_ACCORD_HELMET.get())
                .m_126130_("sfs")
                .m_126130_("sfs")
                .m_126130_(" f ")
                .m_126127_('s', ModItems.ANCIENTITE.get())
                .m_126127_('f', ModItems.ANCIENT_EYE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // All nine slots are filled: two eyes, one horn, two scales, one bone, two fangs and one
        // ancientite block. Each ancient part type appears, and nothing can be trimmed from the
        // grid.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANCIENT_STAFF.get())
                .m_126130_("eet")
                .m_126130_("ufy")
                .m_126130_("suy")
                .m_126127_('s', ModBlocks.ANCIENTITE_BLOCK.get())
                .m_126127_('f', ModItems.ANCIENT_BONE.get())
                .m_126127_('t', ModItems.ANCIENT_HORN.get())
                .m_126127_('y', ModItems.ANCIENT_FANG.get())
                .m_126127_('e', ModItems.ANCIENT_EYE.get())
                .m_126127_('u', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Seven items: two fangs, two WITHERBONE from IafItemRegistry, two of one vanilla item and
        // one vanilla block. The empty top corners never make a whole row or column blank, so the
        // grid is not trimmed.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.DRAGONSLAYER_BLADE.get())
                .m_126130_(" y ")
                .m_126130_("fyf")
                .m_126130_("ete")
                .m_126127_('f', IafItemRegistry.WITHERBONE.get())
                .m_126127_('y', ModItems.ANCIENT_FANG.get())
                .m_126127_('e', Items.f_42262_)
                .m_126127_('t', Blocks.f_50080_)
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Seven items: one fire dragon skull on top, two scales, two WITHERBONE and two dragon
        // bones, with the bones and the second WITHERBONE on the bottom row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.COMMANDER_STAFF.get())
                .m_126130_(" y ")
                .m_126130_("utu")
                .m_126130_("ete")
                .m_126127_('t', IafItemRegistry.WITHERBONE.get())
                .m_126127_('y', IafItemRegistry.DRAGON_SKULL_FIRE.get())
                .m_126127_('e', IafItemRegistry.DRAGON_BONE.get())
                .m_126127_('u', ModItems.ANCIENT_SCALE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Four bones form a square in the top right, with the lightning dragon skull in the
        // opposite corner. The skull in the bottom-left keeps the first column and last row from
        // being trimmed, so the whole grid is needed. As with any shaped recipe, the mirrored
        // layout also matches.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.VAULT_KEY.get())
                .m_126130_(" bb")
                .m_126130_(" bb")
                .m_126130_("w  ")
                .m_126127_('b', ModItems.ANCIENT_BONE.get())
                .m_126127_('w', IafItemRegistry.DRAGON_SKULL_LIGHTNING.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);

        // Four cockatrice eyes sit on the edge slots around the ice dragon heart in the centre.
        // The fire dragon heart goes top right and an ANCIENT_EYE bottom left, and the mirrored
        // arrangement also matches.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.ANNIHILATOR_RAY.get())
                .m_126130_(" zd")
                .m_126130_("zbz")
                .m_126130_("wz ")
                .m_126127_('b', IafItemRegistry.ICE_DRAGON_HEART.get())
                .m_126127_('w', ModItems.ANCIENT_EYE.get())
                .m_126127_('d', IafItemRegistry.FIRE_DRAGON_HEART.get())
                .m_126127_('z', IafItemRegistry.COCKATRICE_EYE.get())
                .m_126132_(m_176602_(ModItems.ANCIENTITE.get()), m_125977_(ModItems.ANCIENTITE.get()))
                .m_176498_(pWriter);
    }

}
