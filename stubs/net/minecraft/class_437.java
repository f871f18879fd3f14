// Stand-in for the game's screen: a title, a size, its widgets, and drawing them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected final class_327 field_22793 = new class_327();
    public int field_22789, field_22790;
    public final List<class_4185> widgets = new ArrayList<>();
    class_310 client;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    /**
     * Only lists the widget for drawing; the game also registers it for input and focus.
     */
    protected class_4185 method_37063(class_4185 widget) {
        widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 widget : widgets) {
            widget.render(context, field_22793);
        }
    }

    public void method_52752(class_332 context) {
    }

    public void method_25419() {
        client.method_1507(null);
    }
}
