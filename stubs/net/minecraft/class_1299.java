// Stand-in for the game's EntityType (class_1299).
package net.minecraft;

public class class_1299<T> {
}
