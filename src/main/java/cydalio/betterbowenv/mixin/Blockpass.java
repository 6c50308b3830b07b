/*
 * Hooks the start of class_1665's onBlockHit. It reads the block state at the hit position and
 * cancels the original handler for class_2397 blocks and for the two blocks isSnowBlock matches.
 * When method_5809 is true, it also writes a replacement state back at that position.
 */
package cydalio.betterbowenv.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2386;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4770;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class Blockpass extends class_1676 {
    public Blockpass(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "onBlockHit", at = @At("HEAD"), cancellable = true)
    private void allowPassThroughLeaves(class_3965 blockHitResult, CallbackInfo info) {
        class_2680 blockState = this.field_6002.method_8320(blockHitResult.method_17777());

        // Cancelling skips the rest of onBlockHit. The class_2386, field_10225 and field_10384
        // cases below are never cancelled here, so the original handler still runs for them.
        if (blockState.method_26204() instanceof class_2397 || isSnowBlock(blockState)) {
            info.cancel();
        }

        // Burning arrows set leaves alight and turn the other matched blocks into water
        if (this.method_5809() && blockState.method_26204() instanceof class_2397 || this.method_5809() && (blockState.method_26204() instanceof class_2386 || blockState.method_27852(class_2246.field_10225) || blockState.method_27852(class_2246.field_10384))) {
            if (blockState.method_26204() instanceof class_2397) {
                // class_4770.method_24416 picks the state to place from the world and position
                // alone; the old leaf state is discarded.
                blockState = class_4770.method_24416(this.field_6002, blockHitResult.method_17777());
            } else {
                // Replace the block with water
                if (blockState.method_27852(class_2246.field_10225) || blockState.method_27852(class_2246.field_10384) || blockState.method_26204() instanceof class_2386) {
                    this.field_6002.method_8652(blockHitResult.method_17777(), class_2246.field_10382.method_9564(), 11);
                }
                blockState = class_2246.field_10382.method_9564();
            }

            // Writes whichever state the branch chose, with the same flag value 11 as the write
            // above.
            this.field_6002.method_8652(blockHitResult.method_17777(), blockState, 11);
        }
    }

    // Helper method to check if the block is a snow block
    private boolean isSnowBlock(class_2680 blockState) {
        // Compares the block by identity, so every state of field_10477 or field_10491 matches,
        // whatever its properties.
        return blockState.method_26204() == class_2246.field_10477 || blockState.method_26204() == class_2246.field_10491;
    }
}
