// Stand-in for the game's loaded advancements, by id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2989 {
    public final Map<String, class_8779> byId = new LinkedHashMap<>();

    public Collection<class_8779> method_12893() {
        return byId.values();
    }
}
