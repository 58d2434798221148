// Stand-in for Minecraft's ParticleTypes: the particles the mod sends, as named constants.
package net.minecraft.core.particles;

/**
 * Each constant here is a bare named ParticleOptions, unlike Minecraft, where these are registered
 * SimpleParticleType instances.
 */
public class ParticleTypes {
    public static final ParticleOptions f_123744_ = new ParticleOptions("flame");
    public static final ParticleOptions f_123745_ = new ParticleOptions("soul_fire_flame");
    public static final ParticleOptions f_123747_ = new ParticleOptions("flash");
    public static final ParticleOptions f_123754_ = new ParticleOptions("item_snowball");
    public static final ParticleOptions f_123755_ = new ParticleOptions("large_smoke");
    public static final ParticleOptions f_123756_ = new ParticleOptions("lava");
    public static final ParticleOptions f_123790_ = new ParticleOptions("white_ash");
    public static final ParticleOptions f_123799_ = new ParticleOptions("dragon_breath");
    public static final ParticleOptions f_123810_ = new ParticleOptions("end_rod");
    public static final ParticleOptions f_123812_ = new ParticleOptions("explosion_emitter");
    public static final ParticleOptions f_123813_ = new ParticleOptions("explosion");
    public static final ParticleOptions f_175821_ = new ParticleOptions("snowflake");
    public static final ParticleOptions f_175830_ = new ParticleOptions("electric_spark");
}
