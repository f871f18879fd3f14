/*
 * Defines an empty client-to-server message asking the server to resend the player's dupe counts;
 * it has no fields, and its codec is built from one fixed instance.
 */
package name.modid;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DupeRefreshPayload() implements class_8710 {
    public static final class_8710.class_9154<DupeRefreshPayload> ID = new class_8710.class_9154<>(Compat.id(DupeMod.MOD_ID, "dupe_refresh"));
    public static final class_9139<class_9129, DupeRefreshPayload> CODEC = class_9139.method_56431(new DupeRefreshPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
