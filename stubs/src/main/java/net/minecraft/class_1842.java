// Stand-in for Minecraft's Potion (class_1842): the effects it gives.
package net.minecraft;

public record class_1842(class_1293... effects) {}
