/*
 * Wraps the client calls the mod makes: registering a key mapping through Fabric's key-binding
 * helper, handing a screen to the client, and posting a chat line. Keeping them in a client-only
 * class keeps client types out of common code.
 */
package name.modid;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Client-only helpers that must stay isolated from server classes.
 */
@Environment(EnvType.CLIENT)
final class ClientCompat {
    private ClientCompat() {
    }

    static class_304 registerKeyMapping(class_304 mapping) {
        return KeyBindingHelper.registerKeyBinding(mapping);
    }

    static void openScreen(class_310 client, class_437 screen) {
        client.method_1507(screen);
    }

    static void showChat(class_310 client, class_2561 message) {
        // When field_1705 is null the message is dropped, not queued.
        if (client.field_1705 != null) {
            client.field_1705.method_1743().method_1812(message);
        }
    }
}
