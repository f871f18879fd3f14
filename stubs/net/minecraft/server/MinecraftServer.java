// Stand-in for the game's server: its scoreboard and loaded advancements; tasks run at once.
package net.minecraft.server;

import net.minecraft.class_269;
import net.minecraft.class_2989;

public class MinecraftServer {
    private final class_269 scoreboard = new class_269();
    private final class_2989 advancements = new class_2989();

    public class_269 method_3845() {
        return scoreboard;
    }

    public class_2989 method_3851() {
        return advancements;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
