// Stand-in for the game's loaded advancement: its id and the advancement.
package net.minecraft;

public record class_8779(String id, class_161 comp_1920) {
}
