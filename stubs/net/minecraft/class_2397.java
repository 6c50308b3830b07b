// Stand-in for the game's LeavesBlock (class_2397).
package net.minecraft;

public class class_2397 extends class_2248 {
}
