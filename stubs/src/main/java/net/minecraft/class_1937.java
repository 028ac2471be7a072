// Stand-in for Minecraft's World (class_1937): the server's or the client's.
package net.minecraft;

public record class_1937(boolean method_8608) {}
