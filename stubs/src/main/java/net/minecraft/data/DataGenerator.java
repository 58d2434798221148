// Stand-in for Minecraft's DataGenerator: the providers of a data run, run one after another into one folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { this.output = new PackOutput(root); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            provider.run();
            System.out.println("Data provider finished: " + provider.getName());
        }
    }
}
