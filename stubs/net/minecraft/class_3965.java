// Stand-in for the game's BlockHitResult (class_3965).
package net.minecraft;

public record class_3965(class_240 method_17783, class_243 method_17784, class_2350 method_17780, class_2338 method_17777) implements class_239 {
}
