/*
 * Fabric data generation entrypoint whose onInitializeDataGenerator is empty, so it adds no
 * providers and generates nothing.
 */
package cydalio.betterbowenv;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class BetterBowEnvDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {}
}
