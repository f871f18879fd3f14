// Stand-in for Fabric API's client networking: receivers by payload id, and sends to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** Set by the start when the player joins: this client, and its side on the server. */
    public static class_310 client;
    public static ServerPlayNetworking.Context connection;

    /**
     * A second receiver for one id replaces the first here; Fabric API keeps the first and returns
     * false.
     */
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id, handler);
    }

    public static void send(class_8710 payload) {
        if (connection == null) {
            throw new IllegalStateException("Cannot send payloads when not in game");
        }
        ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().transfer(payload), connection);
    }

    /** Hands a payload that came from the server to its receiver, if one is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, new Context(client));
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}
