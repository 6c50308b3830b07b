// Stand-in for the game's TintedGlassBlock (class_5555).
package net.minecraft;

public class class_5555 extends class_2248 {
}
