// Stand-in for the game's advancement: display info, here its title, or empty for hidden entries.
package net.minecraft;

import java.util.Optional;

public record class_161(Optional<class_2561> comp_1913) {
}
