package cydalio.betterbowenv.mixin;

import net.minecraft.class_1665;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1665.class)
public abstract class particles {
    // get rid of those damn particles on arrows
    @Overwrite
    public boolean method_7443() {
        return false;
    }
}
