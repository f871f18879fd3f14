// Stand-in for a scoreboard objective: its scores by player name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_266 {
    final Map<String, class_9014> scores = new HashMap<>();
}
