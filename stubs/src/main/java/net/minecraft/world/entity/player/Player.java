// Stand-in for Minecraft's Player: inventory, food, cooldowns, and the game's attack and use paths.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>((type, level) -> new Player(level), 0.6F, 1.8F);

    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** The overlay messages this player was shown above the hotbar (the game sends them to its client). */
    public final List<String> overlayMessages = new ArrayList<>();

    public Player(Level level) {
        super(TYPE, level);
        m_21051_(Attributes.f_22281_).m_22100_(1.0);
    }

    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    /** Shows a message to this player: above the hotbar when actionBar is set (chat is not kept here). */
    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) overlayMessages.add(message.getString());
    }

    /** Puts a piece of armor on (its type picks the slot). */
    public void wear(ItemStack stack) {
        inventory.f_35975_.set(3 - ((ArmorItem) stack.m_41720_()).getType().ordinal(), stack);
    }

    /** The game's left click on an entity: Forge's event, the weapon's hit, then the item's hurtEnemy. */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack held = m_21205_();
        // The game adds the sword's damage through the attack attribute and scales it by attack
        // strength, crits and enchantments; here it is added flat.
        float damage = (float) m_21051_(Attributes.f_22281_).getValue() + (held.m_41720_() instanceof SwordItem sword ? sword.getDamage() : 0);
        if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living && !held.m_41619_()) {
            held.m_41720_().m_7579_(held, living, this);
        }
    }

    /** The game's right click with an item: an item on cooldown is not used. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) return InteractionResultHolder.m_19090_(stack);
        return stack.m_41720_().m_7203_(m_9236_(), this, hand);
    }

    /** The game's right click on a block: the block's use first, then, unless it took the click, the item's. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand,
                new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5), pos, false));
        ItemStack stack = m_21120_(hand);
        // The game skips the block's use for a sneaking player holding an item; this stub never
        // does.
        if (result.consumesAction() || stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) return result;
        return stack.m_41720_().m_6225_(new UseOnContext(this, hand, pos));
    }

    /** The player's own tick: effects and cooldowns count down, and each worn piece gets its armor tick. */
    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        for (ItemStack stack : inventory.f_35975_) {
            if (!stack.m_41619_()) stack.m_41720_().onArmorTick(stack, m_9236_(), this);
        }
    }
}
