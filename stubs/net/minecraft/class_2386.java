// Stand-in for the game's IceBlock (class_2386).
package net.minecraft;

public class class_2386 extends class_2248 {
}
