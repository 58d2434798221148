// Stand-in for Minecraft's PackOutput: the folder a data run writes into, and where each file goes in it.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    /** <root>/<assets|data>/<namespace>/<kind>/<path>.json */
    public Path json(PackType type, String kind, ResourceLocation id) {
        return root.resolve(type.getDirectory() + "/" + id.getNamespace() + "/" + kind + "/" + id.m_135815_() + ".json");
    }
}
