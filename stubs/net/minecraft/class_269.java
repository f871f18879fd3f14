// Stand-in for the game's scoreboard: objectives by name, scores by player name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    /**
     * Ignores all arguments but the name; the game stores them on the objective.
     */
    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName,
            class_274.class_275 renderType, boolean displayAutoUpdate, Object numberFormat) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists");
        }
        class_266 objective = new class_266();
        objectives.put(name, objective);
        return objective;
    }

    public class_9014 method_1180(class_3222 player, class_266 objective) {
        return objective.scores.computeIfAbsent(player.method_5477().getString(), name -> new class_9014());
    }
}
