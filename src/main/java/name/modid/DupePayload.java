/*
 * Defines an empty client-to-server request asking the server to dupe the held item; it has no
 * fields, and its codec is built from one fixed instance.
 */
package name.modid;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DupePayload() implements class_8710 {
    public static final class_8710.class_9154<DupePayload> ID = new class_8710.class_9154<>(Compat.id(DupeMod.MOD_ID, "dupe_request"));
    public static final class_9139<class_9129, DupePayload> CODEC = class_9139.method_56431(new DupePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
