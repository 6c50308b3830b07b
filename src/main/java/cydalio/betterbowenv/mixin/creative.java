/*
 * Overwrites class_1753.method_7722 so that any useTicks, including zero or negative, yields 1.0F
 * and the argument is ignored.
 */
package cydalio.betterbowenv.mixin;

import net.minecraft.class_1753;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1753.class)
public class creative {

    // Bows always count as fully drawn
    @Overwrite
    public static float method_7722(int useTicks) {
        return 1.0F;
    }
}
