// Stand-in for Minecraft's CompoundTag: named values kept in a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    /**
     * A missing key gives null in this stub, unlike Minecraft, which throws.
     */
    public UUID getUUID(String key) { return values.get(key) instanceof UUID u ? u : null; }

    @Override public String toString() { return values.toString(); }
}
