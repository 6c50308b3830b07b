// Stand-in for the game's Direction (class_2350).
package net.minecraft;

public record class_2350(class_2382 method_10163) {
}
