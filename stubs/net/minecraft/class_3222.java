// Stand-in for the game's server player: what reaches the player (drops, chat) is printed.
package net.minecraft;

public class class_3222 {
    private final class_2561 name;
    private final class_2985 advancements = new class_2985();
    public class_1799 mainHand = class_1799.EMPTY;

    public class_3222(String name) {
        this.name = class_2561.method_43470(name);
    }

    public class_2985 method_14236() {
        return advancements;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    /**
     * Only prints; the game spawns an item entity, honouring retainOwnership.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println("[drop] " + stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }

    public class_2561 method_5477() {
        return name;
    }
}
