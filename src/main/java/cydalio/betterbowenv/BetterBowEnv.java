/*
 * Fabric common entrypoint whose onInitialize only writes one info message through LOGGER, the
 * SLF4J logger named after MOD_ID.
 */
package cydalio.betterbowenv;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterBowEnv implements ModInitializer {
    public static final String MOD_ID = "betterbowenv";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("oi buddy");
    }
}
