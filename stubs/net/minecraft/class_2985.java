// Stand-in for the game's per-player advancement tracker.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
    public final Set<class_8779> done = new HashSet<>();

    public class_167 method_12882(class_8779 advancement) {
        return new class_167(done.contains(advancement));
    }
}
