// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, as named constants.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent("item.armor.equip_netherite");
    public static final SoundEvent f_11704_ = new SoundEvent("entity.blaze.hurt");
    public static final SoundEvent f_11705_ = new SoundEvent("entity.blaze.shoot");
    public static final SoundEvent f_11860_ = new SoundEvent("block.end_portal.spawn");
    public static final SoundEvent f_11894_ = new SoundEvent("entity.ender_dragon.growl");
    public static final SoundEvent f_11913_ = new SoundEvent("entity.generic.explode");
    public static final SoundEvent f_11936_ = new SoundEvent("block.fire.ambient");
    public static final SoundEvent f_12090_ = new SoundEvent("entity.lightning_bolt.thunder");
    public static final SoundEvent f_144204_ = new SoundEvent("block.powder_snow.step");
}
