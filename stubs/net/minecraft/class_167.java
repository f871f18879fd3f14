// Stand-in for the game's advancement progress.
package net.minecraft;

public class class_167 {
    private final boolean done;

    class_167(boolean done) {
        this.done = done;
    }

    public boolean method_740() {
        return done;
    }
}
