/*
 * Gathers game and Fabric API calls used by common code: building a namespaced identifier, picking
 * the client-to-server or server-to-client play payload registry, and sending a text message to a
 * server player.
 */
package name.modid;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_9129;

/**
 * Small shims around game and Fabric API calls.
 */
final class Compat {
    private Compat() {
    }

    static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    static PayloadTypeRegistry<class_9129> serverPlayRegistry() {
        // Payload types sent by clients go here; clientPlayRegistry is the reverse direction.
        return PayloadTypeRegistry.playC2S();
    }

    static PayloadTypeRegistry<class_9129> clientPlayRegistry() {
        return PayloadTypeRegistry.playS2C();
    }

    static void sendMessage(class_3222 player, class_2561 message) {
        player.method_7353(message, false);
    }
}
