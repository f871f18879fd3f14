/*
 * Carries two ints from server to client, the player's dupe total and the number already used; the
 * codec writes total then used and rebuilds the record in that same order.
 */
package name.modid;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DupeCountPayload(int total, int used) implements class_8710 {
    public static final class_8710.class_9154<DupeCountPayload> ID = new class_8710.class_9154<>(Compat.id(DupeMod.MOD_ID, "dupe_count"));
    public static final class_9139<class_9129, DupeCountPayload> CODEC = class_9139.method_56435(
            class_9135.field_48550, DupeCountPayload::total,
            class_9135.field_48550, DupeCountPayload::used,
            DupeCountPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
