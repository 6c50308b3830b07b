// Stand-in for the game's GlassBlock (class_2368).
package net.minecraft;

public class class_2368 extends class_2248 {
}
