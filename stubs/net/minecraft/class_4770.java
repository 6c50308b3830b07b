// Stand-in for the game's AbstractFireBlock (class_4770).
package net.minecraft;

public abstract class class_4770 {
    public static class_2680 method_24416(class_1937 world, class_2338 pos) {
        return class_2246.field_10036.method_9564();
    }
}
