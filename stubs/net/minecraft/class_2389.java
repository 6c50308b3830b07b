// Stand-in for the game's PaneBlock (class_2389).
package net.minecraft;

public class class_2389 extends class_2248 {
}
