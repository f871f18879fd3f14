/*
 * Server side of the dupe feature. It registers the three payload types, then answers two client
 * requests on the server thread: a refresh sends back the player's counts, and a dupe request
 * gives a copy of the held item when completed displayed advancements outnumber dupes already
 * used. Used dupes are kept as a per-player score in a scoreboard objective created on first need,
 * while the total is recounted on every request. Players are also synced when they join.
 */
package name.modid;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.class_9014;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DupeMod implements ModInitializer {
    public static final String MOD_ID = "dupe-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register Payloads
        Compat.serverPlayRegistry().register(DupePayload.ID, DupePayload.CODEC);
        // Both request types go into the client-to-server registry and the count type into the
        // server-to-client one, before any receiver or send uses them.
        Compat.serverPlayRegistry().register(DupeRefreshPayload.ID, DupeRefreshPayload.CODEC);
        Compat.clientPlayRegistry().register(DupeCountPayload.ID, DupeCountPayload.CODEC);

        // Handle Refresh Request (Client asks "How many do I have?")
        ServerPlayNetworking.registerGlobalReceiver(DupeRefreshPayload.ID, (payload, context) -> {
            // Work is handed to server.execute so advancements and scoreboard are read on the
            // server thread, not the network thread.
            context.server().execute(() -> {
                syncCount(context.player(), context.server());
            });
        });

        // Handle Dupe Request
        ServerPlayNetworking.registerGlobalReceiver(DupePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                // Read before counting; the score is the number of dupes already granted.
                int used = getUsedCount(player, context.server().method_3845());
                int total = 0;

                // Count total achievements
                for (class_8779 advancement : context.server().method_3851().method_12893()) {
                    if (advancement.comp_1920().comp_1913().isPresent()) {
                        class_167 progress = player.method_14236().method_12882(advancement);
                        if (progress.method_740()) {
                            total++;
                        }
                    }
                }

                // Strictly greater: total 3 with used 3 is refused.
                if (total > used) {
                    class_1799 heldItem = player.method_6047();
                    if (!heldItem.method_7960()) {
                        // Give copy
                        class_1799 dupe = heldItem.method_7972();
                        player.method_7328(dupe, false);

                        // Update Scoreboard
                        class_269 scoreboard = context.server().method_3845();
                        class_266 objective = getOrCreateObjective(scoreboard);
                        class_9014 score = scoreboard.method_1180(player, objective);
                        // Set from the value read at the start rather than incremented in place:
                        // used 3 becomes 4, and the message reports total minus 4 left. The sync
                        // that follows then sends these new numbers to the client.
                        score.method_55410(used + 1);

                        // Notify
                        Compat.sendMessage(player, class_2561.method_43470("Dupe Successful! (" + (total - (used+1)) + " left)"));
                        
                        // Sync
                        syncCount(player, context.server());
                    } else {
                        Compat.sendMessage(player, class_2561.method_43470("Hold an item to dupe it!"));
                    }
                } else {
                    Compat.sendMessage(player, class_2561.method_43470("Earn more achievements to dupe!"));
                }
            });
        });

        // Sync on Join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Syncing on join gives the client its counts before it first opens the screen.
            syncCount(handler.field_14140, server);
        });
    }

    /**
     * Recounts the total with the same filter as the dupe handler, reads the used score, sends
     * both in one payload, and logs them each call.
     */
    private void syncCount(class_3222 player, MinecraftServer server) {
        int total = 0;
        for (class_8779 advancement : server.method_3851().method_12893()) {
            if (advancement.comp_1920().comp_1913().isPresent()) {
                class_167 progress = player.method_14236().method_12882(advancement);
                if (progress.method_740()) {
                    total++;
                }
            }
        }
        int used = getUsedCount(player, server.method_3845());
        ServerPlayNetworking.send(player, new DupeCountPayload(total, used));
        LOGGER.info("DupeMod Sync - Player: {}, Total: {}, Used: {}", player.method_5477().getString(), total, used);
    }

    /**
     * Goes through getOrCreateObjective so the score lookup always has an objective to read from.
     */
    private int getUsedCount(class_3222 player, class_269 scoreboard) {
        class_266 objective = getOrCreateObjective(scoreboard);
        class_9014 score = scoreboard.method_1180(player, objective);
        return score.method_55409();
    }

    private class_266 getOrCreateObjective(class_269 scoreboard) {
        // Looked up by its fixed name, so every caller shares one objective per scoreboard; null
        // means it has not been created yet.
        class_266 objective = scoreboard.method_1170("dupe_mod.used");
        if (objective == null) {
            // Created once with the same fixed name and a "Dupe Uses" display name; later calls
            // find it by name instead.
            objective = scoreboard.method_1168(
                "dupe_mod.used",
                class_274.field_1468,
                class_2561.method_43470("Dupe Uses"),
                class_274.class_275.field_1472,
                true,
                null
            );
        }
        return objective;
    }
}
