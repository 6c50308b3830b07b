/*
 * Hooks the start of class_1665's onBlockHit. For a set of block types and two specific blocks,
 * the arrow calls method_22352 on the hit position with true, calls method_5768 on itself, and
 * cancels the original handler. Any other block falls through to onBlockHit unchanged.
 */
package cydalio.betterbowenv.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2368;
import net.minecraft.class_2386;
import net.minecraft.class_2389;
import net.minecraft.class_2506;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_5555;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class Glass extends class_1676 {
    public Glass(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "onBlockHit", at = @At("HEAD"), cancellable = true)
    private void breakGlass(class_3965 blockHitResult, CallbackInfo info) {
        class_2680 blockState = this.field_6002.method_8320(blockHitResult.method_17777());
        class_2248 block = blockState.method_26204();

        // instanceof also matches subclasses, while field_10225 and field_10384 are matched by
        // method_27852 on the state. Blockpass tests class_2386 and these same two blocks in the
        // same hook.
        if (block instanceof class_2368
            || block instanceof class_2389
            || block instanceof class_2506
            || block instanceof class_5555
            || blockState.method_27852(class_2246.field_10225)
            || blockState.method_27852(class_2246.field_10384)
            || blockState.method_26204() instanceof class_2386) {

            this.field_6002.method_22352(blockHitResult.method_17777(), true);
            this.method_5768();
            info.cancel();
        }
    }
}
