/*
 * Fabric client entrypoint whose onInitializeClient is empty, so no client-side setup runs here.
 */
package cydalio.betterbowenv;

import net.fabricmc.api.ClientModInitializer;

public class BetterBowEnvClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
