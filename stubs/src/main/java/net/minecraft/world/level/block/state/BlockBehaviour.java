// Stand-in for Minecraft's BlockBehaviour: a block's properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() { return properties; }

    public static class Properties {
        float destroyTime;
        float explosionResistance;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Only the destroy time and the explosion resistance are copied here; the game's copy also
         * carries sound, map colour, light and the other settings.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            return copy;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public float destroyTime() { return destroyTime; }
    }
}
