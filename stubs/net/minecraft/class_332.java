// Stand-in for the game's draw context: drawn text is printed, and text whose alpha is 0 is not drawn.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 font, class_2561 text, int centreX, int y, int colour) {
        if (colour >>> 24 != 0) {
            System.out.println("[screen] " + text.getString());
        }
    }
}
