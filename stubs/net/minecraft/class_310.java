// Stand-in for the game's client: the open screen and, once in a world, the in-game view.
package net.minecraft;

public class class_310 {
    public class_329 field_1705;
    public class_437 screen;

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.client = this;
            // The size is fixed at 427 by 240, unlike the game, which uses the scaled window.
            screen.field_22789 = 427;
            screen.field_22790 = 240;
            screen.method_25426();
        }
    }
}
