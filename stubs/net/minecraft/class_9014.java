// Stand-in for a player's score on one objective.
package net.minecraft;

public class class_9014 {
    private int value;

    public int method_55409() {
        return value;
    }

    public void method_55410(int value) {
        this.value = value;
    }
}
