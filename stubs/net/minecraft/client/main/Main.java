// Stand-in for the game's start: loads the entrypoints named in fabric.mod.json, as Fabric Loader
// does, then plays the host's part for one server, one player and one client, one command a line on
// standard input (see README).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_161;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222("Player");
        class_310 client = new class_310();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Commands are read from standard input, one a line, where the game runs a window loop;
        // after each line the open screen is drawn once, where the game draws it every frame.
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "" -> {
                }
                case "advancement" -> {
                    boolean hidden = words.length > 2 && words[2].equals("hidden");
                    class_161 advancement = new class_161(hidden ? Optional.empty() : Optional.of(class_2561.method_43470(words[1])));
                    server.method_3851().byId.put(words[1], new class_8779(words[1], advancement));
                }
                case "grant" -> player.method_14236().done.add(server.method_3851().byId.get(words[1]));
                case "hold" -> player.mainHand = words.length == 1 ? class_1799.EMPTY
                        : new class_1799(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                case "join" -> {
                    ClientPlayNetworking.client = client;
                    ClientPlayNetworking.connection = new ServerPlayNetworking.Context(server, player);
                    for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners) {
                        // Handler is a fresh connection for the one player and sender is null,
                        // whereas Fabric passes the live handler and a packet sender.
                        listener.onPlayReady(new class_3244(player), null, server);
                    }
                    client.field_1705 = new class_329();
                    for (ClientPlayConnectionEvents.Join listener : ClientPlayConnectionEvents.JOIN.listeners) {
                        listener.onPlayReady(null, null, client);
                    }
                }
                case "key" -> {
                    for (class_304 binding : KeyBindingHelper.BINDINGS) {
                        if (binding.code == Integer.parseInt(words[1])) {
                            binding.presses++;
                        }
                    }
                    // Each key command fires exactly one end-of-tick round; the game ticks
                    // continuously.
                    for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
                        listener.onEndTick(client);
                    }
                }
                case "click" -> click(client, line.trim().substring("click".length()).trim());
                default -> System.out.println("unknown command: " + line);
            }
            if (client.screen != null) {
                client.screen.method_25394(new class_332(), 0, 0, 0);
            }
        }
    }

    /**
     * Only plain class names with a no-argument constructor are handled; Fabric Loader's default
     * adapter also accepts Class::member references.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void click(class_310 client, String text) {
        if (client.screen == null) {
            System.out.println("no screen open");
            return;
        }
        for (class_4185 button : client.screen.widgets) {
            if (button.message.getString().equals(text)) {
                button.press();
                return;
            }
        }
        System.out.println("no button: " + text);
    }
}
