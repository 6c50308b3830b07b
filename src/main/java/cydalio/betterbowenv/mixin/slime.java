/*
 * Hooks the start of class_1665's onBlockHit so that hitting field_10030 reflects the arrow's
 * velocity off the struck face, doubles it, and cancels the original handler. A ray from the hit
 * point along the new velocity checks for a second block. If it finds one, the velocity is
 * reflected once more off that face before being applied.
 */
package cydalio.betterbowenv.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class slime extends class_1676 {
    public slime(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "onBlockHit", at = @At("HEAD"), cancellable = true)
    private void allowBounceOffSlime(class_3965 blockHitResult, CallbackInfo info) {
        class_2680 blockState = this.field_6002.method_8320(blockHitResult.method_17777());

        if (isSlime(blockState.method_26204())) {
            class_243 velocity = this.method_18798();
            class_243 direction = class_243.method_24954(blockHitResult.method_17780().method_10163());
            double dotProduct = velocity.method_1026(direction);
            // Reflects v about the face normal n as v - 2(v·n)n. For example, v = (0, -1, 0) on a
            // face with n = (0, 1, 0) gives dot = -1 and a result of (0, 1, 0).
            class_243 newVelocity = velocity.method_1020(direction.method_1021(2 * dotProduct));

            // Double the bounce speed
            newVelocity = newVelocity.method_18805(2, 2, 2);
            // After doubling, the example velocity is (0, 2, 0), so the ray ends two units above
            // the hit point, one tick's travel ahead.
            class_243 newPosition = blockHitResult.method_17784().method_1019(newVelocity);
            class_3965 newHitResult = this.field_6002.method_17742(new class_3959(blockHitResult.method_17784(), newPosition, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));

            // Only one further reflection is done, and the twice-reflected velocity is not
            // ray-checked again.
            if (newHitResult.method_17783() == class_239.class_240.field_1332) {
                // If there is a block at the new position, reflect the bounce off it as well
                class_243 newHitDirection = class_243.method_24954(newHitResult.method_17780().method_10163());
                double newDotProduct = newVelocity.method_1026(newHitDirection);
                newVelocity = newVelocity.method_1020(newHitDirection.method_1021(2 * newDotProduct));
            }

            this.method_18799(newVelocity);

            // Cancelling keeps the original onBlockHit from running after the velocity change.
            info.cancel();
        }
    }

    private boolean isSlime(class_2248 block) {
        return block == class_2246.field_10030;
    }
}
