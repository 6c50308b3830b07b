// Stand-in for the game's StainedGlassBlock (class_2506).
package net.minecraft;

public class class_2506 extends class_2248 {
}
