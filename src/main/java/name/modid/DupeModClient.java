/*
 * Client side of the dupe feature. At start it builds a key mapping by reflection and registers
 * it, stores incoming count payloads in static fields the screen reads, and on each client tick
 * turns key presses into a refresh request plus opening the dupe screen. Any failure during that
 * setup is caught and recorded, and on joining a world a chat line reports whether setup worked.
 */
package name.modid;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class DupeModClient implements ClientModInitializer {
    /**
     * Null until registration succeeds; the tick handler checks it.
     */
    private static class_304 dupeKeyBinding;
    
    // Client-side state
    private static int totalDupes = 0;
    /**
     * Last values the server sent; both stay zero until the first payload arrives.
     */
    private static int usedDupes = 0;

    /**
     * Set only by the catch block and read by the join handler to choose its message.
     */
    private boolean failed = false;
    private String failReason = "";
    
    public static final Logger LOGGER = LoggerFactory.getLogger("dupe-mod-client");

    public static int getTotalDupes() { return totalDupes; }
    public static int getUsedDupes() { return usedDupes; }
    /**
     * Negative if used exceeds total, e.g. total 2 and used 3 give -1.
     */
    public static int getRemainingDupes() { return totalDupes - usedDupes; }

    @Override
    public void onInitializeClient() {
        LOGGER.info("DupeModClient initializing...");

        try {
            // Key Mapping - constructor and category looked up via reflection
            class_304 mapping = null;

            StringBuilder sb = new StringBuilder();
            // Scans every public constructor, recording each signature in sb for the error text,
            // and keeps any taking (String, int, X) where X is not String.
            for (java.lang.reflect.Constructor<?> c : class_304.class.getConstructors()) {
                Class<?>[] types = c.getParameterTypes();
                // Log constructor for debug
                sb.append("(");
                for (Class<?> t : types) sb.append(t.getName()).append(", ");
                sb.append("); ");

                if (types.length == 3) {
                    if (types[0] == String.class && types[1] == int.class && types[2] != String.class) {
                        // Pattern: (String, int, Category)
                        // Try to find a static category instance
                        Object category = null;
                        try {
                            // Look for static fields of the type's class
                            for (java.lang.reflect.Field f : types[2].getDeclaredFields()) {
                                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && types[2].isAssignableFrom(f.getType())) {
                                    category = f.get(null);
                                    if (category != null) break;
                                }
                            }
                        } catch (Exception e) {}

                        // The outer loop never breaks, so if several constructors match, the last
                        // one that yields a category wins.
                        if (category != null) {
                            // 345 is the GLFW key code for Right Control
                            mapping = (class_304) c.newInstance("key.dupe_mod.open_gui", 345, category);
                        }
                    }
                }
            }
            
            // Thrown so the catch below records which constructors were seen.
            if (mapping == null) {
                throw new RuntimeException("No KeyMapping constructor! Found: " + sb);
            }

            dupeKeyBinding = ClientCompat.registerKeyMapping(mapping);

        // Receive Count Update
        ClientPlayNetworking.registerGlobalReceiver(DupeCountPayload.ID, (payload, context) -> {
            // Overwrites both fields, so the screen shows the newest server values on its next
            // frame.
            totalDupes = payload.total();
            usedDupes = payload.used();
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (dupeKeyBinding != null) {
                // Loops until no presses remain queued; each press sends a refresh and opens a new
                // screen.
                while (dupeKeyBinding.method_1436()) {
                    // Request refresh from server
                    ClientPlayNetworking.send(new DupeRefreshPayload());
                    // Open Screen
                    ClientCompat.openScreen(client, new DupeScreen());
                }
            }
        });
            LOGGER.info("DupeModClient initialized successfully.");
        } catch (Throwable t) {
            // Because the receiver and tick handler are registered inside the try, a failure
            // before them leaves them unregistered; Throwable also catches linkage errors.
            failed = true;
            failReason = t.getClass().getSimpleName() + ": " + t.getMessage();
            LOGGER.error("CRITICAL DUPE MOD ERROR", t);
        }

        // Feedback on Login
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Registered outside the try so the status line appears even after a failed setup.
            if (failed) {
                ClientCompat.showChat(client, class_2561.method_43470("§c[DupeMod] FAILED TO LOAD: §e" + failReason));
                ClientCompat.showChat(client, class_2561.method_43470("§7Check log for details."));
            } else {
                ClientCompat.showChat(client, class_2561.method_43470("§aDupe Mod Loaded! Press §6Right Ctrl §ato open menu."));
            }
        });
    }
}
