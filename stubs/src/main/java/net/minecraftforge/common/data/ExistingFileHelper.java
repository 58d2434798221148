// Stand-in for Forge's ExistingFileHelper: records the resources this data run generates.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public void trackGenerated(ResourceLocation loc, PackType type, String suffix, String prefix) {
        // Nothing reads these paths back; Forge's exists() does.
        generated.add(type.getDirectory() + "/" + loc.getNamespace() + "/" + prefix + "/" + loc.m_135815_() + suffix);
    }
}
