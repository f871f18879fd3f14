// Stand-in for the game's key binding: a key code and the presses not yet polled.
package net.minecraft;

public class class_304 {
    public final int code;
    public int presses;

    /**
     * The translation key and category are ignored.
     */
    public class_304(String translationKey, int code, Category category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public enum Category {
        MISC
    }
}
