package cydalio.betterbowenv.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class honey extends class_1297 {
    protected honey(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    private void setEntityVelocity(class_243 velocity) {
        this.method_18799(velocity);
    }

    /**
     * Only field_21211 is handled; other blocks fall through to the normal onBlockHit.
     */
    @Inject(method = "onBlockHit", at = @At("HEAD"), cancellable = true)
    private void allowSlideOnHoneyBlock(class_3965 blockHitResult, CallbackInfo info) {
        class_2248 block = this.field_6002.method_8320(blockHitResult.method_17777()).method_26204();

        if (isHoneyBlock(block)) {
            // Calculate the sliding direction
            class_243 velocity = this.method_18798();
            class_243 direction = class_243.method_24954(blockHitResult.method_17780().method_10163());
            double dotProduct = velocity.method_1026(direction);
            // Drops the velocity part along direction, then keeps 75%. E.g. velocity (1,-2,0),
            // direction (0,1,0): dot -2 gives (1,0,0), then (0.75,0,0).
            class_243 slideDirection = velocity.method_1020(direction.method_1021(dotProduct)).method_1021(0.75); // Slow down by 25%

            // Calculate the new position where the arrow will hit after sliding
            class_243 newPosition = blockHitResult.method_17784().method_1019(slideDirection);

            // Check if the arrow will hit a block at the new position
            class_3965 newHitResult = this.field_6002.method_17742(new class_3959(blockHitResult.method_17784(), newPosition, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));

            // A hit on the slide path also strips the part heading into that second face.
            if (newHitResult.method_17783() == class_239.class_240.field_1332) {
                // If there is a block at the new position, adjust the sliding direction to stop before it
                class_243 newHitDirection = class_243.method_24954(newHitResult.method_17780().method_10163());
                double newDotProduct = slideDirection.method_1026(newHitDirection);
                slideDirection = slideDirection.method_1020(newHitDirection.method_1021(newDotProduct));
            }

            // This trace starts from the arrow's own position and uses field_17558, not
            // field_17559.
            class_239 hitResult = this.field_6002.method_17742(new class_3959(this.method_19538(), this.method_19538().method_1019(slideDirection), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));

            // If the arrow is going to hit a block while sliding in the slower direction, set its velocity to zero
            if (hitResult.method_17783() != class_239.class_240.field_1333) {
                this.setEntityVelocity(class_243.field_1353);
            } else {
                this.setEntityVelocity(slideDirection);
            }

            // Cancelling keeps the new velocity and skips the normal block hit.
            info.cancel();
        }
    }

    private boolean isHoneyBlock(class_2248 block) {
        return block == class_2246.field_21211;
    }
}
