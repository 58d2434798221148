// Stand-in for Minecraft's Item (with Forge's item hooks): the properties and the default behaviour of an item.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
    }

    @Override
    public Item m_5456_() { return this; }

    public int getMaxDamage() { return maxDamage; }

    /**
     * The game starts eating edible items here; this stub always passes.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    // The game's own items add no lines; subclasses add theirs.
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    // Forge: called each tick for each worn armor piece; plain items do nothing with it.
    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    // Forge: an item hands its client extension over here; plain items have none.
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    @Override
    public String toString() {
        return ForgeRegistries.ITEMS.getKey(this).m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;

        /**
         * The game throws when a durability is already set; this stub accepts it.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
