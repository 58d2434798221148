/*
 * Checks the armor sets, the accord armor's rendering, the vault's use message and the
 * dragonslayer blade, all inside a TestWorld. Full sets are put on piece by piece and ticked to
 * see which effect the player gets and when it is renewed. The blade is tested by hitting a fire
 * dragon and a plain mob and comparing health before and after.
 */
package net.rennenex.icenfirefactionsweapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.IafEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.rennenex.icenfirefactionsweapons.block.ModBlocks;
import org.junit.jupiter.api.Test;

class ArmorAndBladeTest {
    private final TestWorld world = new TestWorld();

    /**
     * Builds item ids from the set and the piece, for example ancientite_tamer and boots give
     * ancientite_tamer_boots.
     */
    private void wear(String set, String... pieces) {
        for (String piece : pieces) world.player.wear(new ItemStack(TestWorld.item(set + "_" + piece)));
    }

    @Test
    void eachFullSetGivesItsEffectFor200TicksAndAgainOnceItRunsOut() {
        Map<String, MobEffect> effects = Map.of("ancientite", MobEffects.f_19607_, "ancientite_slayer", MobEffects.f_19600_,
                "ancientite_tamer", MobEffects.f_19606_, "ancientite_sanctum", MobEffects.f_19591_, "ancientite_accord", MobEffects.f_19596_);
        effects.forEach((set, effect) -> {
            // A fresh world for each set keeps one set's effect from counting toward the next
            // set's single-effect check.
            TestWorld world = new TestWorld();
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) world.player.wear(new ItemStack(TestWorld.item(set + "_" + piece)));
            world.server.tick();
            assertEquals(200, world.player.getEffect(effect).getDuration(), set);
            // The plain ancientite set gives amplifier 1, and every other set gives 3.
            assertEquals(set.equals("ancientite") ? 1 : 3, world.player.getEffect(effect).getAmplifier(), set);
            assertEquals(1, world.player.getActiveEffects().size(), set);
            // After 199 more ticks one tick of duration is left, and the next tick must restart it
            // at 200, so the effect is renewed only when it runs out.
            world.server.tick(199);
            assertEquals(1, world.player.getEffect(effect).getDuration(), set);
            world.server.tick();
            assertEquals(200, world.player.getEffect(effect).getDuration(), set);
        });
        ArmorItem chestplate = (ArmorItem) TestWorld.item("ancientite_slayer_chestplate");
        // Durability is the slot's vanilla base times 50: 16 for a chestplate gives 800, and 13
        // for boots gives 650.
        assertEquals(16 * 50, chestplate.getMaxDamage());
        assertEquals(12, chestplate.getDefense());
        assertEquals(13 * 50, TestWorld.item("ancientite_tamer_boots").getMaxDamage());
    }

    @Test
    void aMissingOrForeignPieceGivesNothing() {
        // Three pieces of one set, and then boots from another set, must still not count as a full
        // set.
        wear("ancientite", "helmet", "chestplate", "leggings");
        world.server.tick(5);
        assertEquals(0, world.player.getActiveEffects().size());
        wear("ancientite_tamer", "boots");
        world.server.tick(5);
        assertEquals(0, world.player.getActiveEffects().size());
    }

    @Test
    void accordArmorRendersTranslucentWithItsOwnTexture() {
        for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS)) {
            String piece = slot == EquipmentSlot.LEGS ? "ancientite_accord_leggings" : "ancientite_accord_chestplate";
            HumanoidModel<?> model = IClientItemExtensions.of(TestWorld.item(piece))
                    .getHumanoidArmorModel(world.player, new ItemStack(TestWorld.item(piece)), slot, null);
            assertSame(slot == EquipmentSlot.LEGS ? ModelLayers.f_171164_ : ModelLayers.f_171165_, model.root().layer());
            // All four colour values passed in are 1, so the 0.6 checked below must come from the
            // accord armor itself.
            model.m_7695_(new PoseStack(), null, 15, 0, 1, 1, 1, 1);
            MultiBufferSource.Buffer buffer = (MultiBufferSource.Buffer) model.renderedWith;
            // Leggings use layer 2 of the texture and the chestplate uses layer 1.
            assertEquals(new ResourceLocation("icenfirefactionsweapons", "textures/models/armor/ancientite_accord_layer_"
                    + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png"), buffer.renderType().texture());
            assertEquals("entity_translucent", buffer.renderType().name());
            assertEquals(0.6F, model.renderedColour[3]);
        }
    }

    @Test
    void usingTheVaultShowsItsOverlayAndPasses() {
        BlockPos pos = new BlockPos(2, 63, 0);
        world.level.m_7731_(pos, ModBlocks.ANCIENT_VAULT.get().m_49966_(), 3);
        // Using the vault without the key passes the interaction on and only shows the overlay
        // text.
        assertEquals(InteractionResult.PASS, world.player.useItemOn(InteractionHand.MAIN_HAND, pos));
        assertEquals(List.of("You hear vicious, echoing roars from deep within the ancient vault as something massive stirs behind the sealed stone door."),
                world.player.overlayMessages);
    }

    @Test
    void dragonslayerBladeAddsAPercentOfADragonsHealthAndHeals() {
        world.hold("dragonslayer_blade");
        world.player.m_21153_(10);
        EntityFireDragon dragon = IafEntityRegistry.FIRE_DRAGON.get().m_20615_(world.level);
        world.level.m_7967_(dragon);
        world.player.m_5706_(dragon);
        // 1 (fist) + 10 + 4 (netherite) for the blade, then 15% of 200 as a second hit.
        assertEquals(200 - 15 - 30, dragon.m_21223_(), 0.001);
        // The 30 bonus damage heals 30% of itself, which is 9, on top of the player's 10.
        assertEquals(10 + 9, world.player.m_21223_(), 0.001);

        List<Component> tooltip = new ArrayList<>();
        TestWorld.item("dragonslayer_blade").m_7373_(ItemStack.EMPTY, world.level, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("§cDeals 15% of dragon's max health as bonus damage", "§4Heals 30% of bonus damage dealt"),
                tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void dragonslayerBladeGivesNoBonusOnOtherMobs() {
        world.hold("dragonslayer_blade");
        world.player.m_21153_(10);
        Mob zombie = world.mob(2, 64, 0, 20);
        world.player.m_5706_(zombie);
        // The zombie takes only the 15 base damage, 20 down to 5, and with no bonus the player
        // heals nothing.
        assertEquals(5, zombie.m_21223_(), 0.001);
        assertEquals(10, world.player.m_21223_(), 0.001);
    }
}
