/*
 * Runs the stubbed game start in a child JVM on this test's classpath. It writes a script of
 * commands to the child's standard input and asserts on the lines it prints, tagged [chat], [drop]
 * and [screen]. Each script creates advancements, grants some, may set the held item, then joins,
 * presses key 345 and clicks the screen's dupe button.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/**
 * Drives the start (net.minecraft.client.main.Main) as a player would; its registries and events
 * are static, so each run is a fresh process.
 */
class DupeModTest {
    private static final String DUPE = "click Dupe Held Item";

    /**
     * Closing the stream at the end of the try block ends Main's read loop, so the child can exit.
     * Standard error is discarded, and stdout is read to the end before waitFor so a full pipe
     * cannot stall the child.
     */
    private static String run(String... commands) throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        try (OutputStream input = process.getOutputStream()) {
            input.write(String.join("\n", commands).getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A non-zero exit fails the test, with the captured output as the message.
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void joinGreetsThePlayer() throws Exception {
        assertEquals("[chat] §aDupe Mod Loaded! Press §6Right Ctrl §ato open menu.\n", run("join"));
    }

    @Test
    void rightCtrlOpensTheScreenWithSyncedCounts() throws Exception {
        // Three advancements exist but only two are granted, so two tokens and 0/2 used are
        // expected.
        String output = run("advancement a", "advancement b", "advancement c", "grant a", "grant b", "join", "key 345");
        assertTrue(output.endsWith("[screen] Dupe Held Item\n[screen] Dupe Mod\n[screen] Dupe Tokens: §a2\n"
                + "[screen] §7(0/2 Used)\n"), output);
    }

    @Test
    void dupeDropsACopyAndCountsTheUse() throws Exception {
        // One dupe of a 3-diamond stack spends a token: 2 becomes 1, and usage reads 1/2.
        String output = run("advancement a", "advancement b", "grant a", "grant b", "hold diamond 3", "join",
                "key 345", DUPE, "key 345");
        assertTrue(output.contains("[drop] 3 diamond\n[chat] Dupe Successful! (1 left)\n"), output);
        assertTrue(output.endsWith("[screen] Dupe Tokens: §a1\n[screen] §7(1/2 Used)\n"), output);
    }

    @Test
    void emptyHandIsRefusedAndSpendsNoToken() throws Exception {
        // With no hold command, the main hand stays the empty stack.
        String output = run("advancement a", "grant a", "join", "key 345", DUPE, "key 345");
        assertTrue(output.contains("[chat] Hold an item to dupe it!\n"), output);
        assertFalse(output.contains("[drop]"), output);
        assertTrue(output.endsWith("[screen] §7(0/1 Used)\n"), output);
    }

    @Test
    void noTokensLeftIsRefusedAndHiddenAdvancementsDoNotCount() throws Exception {
        // The hidden advancement is granted but does not count, so there is one token: the first
        // dupe leaves 0, and the second is refused.
        String output = run("advancement a", "advancement recipes/bread hidden", "grant a", "grant recipes/bread",
                "hold dirt 1", "join", "key 345", DUPE, "key 345", DUPE, "key 345");
        assertTrue(output.contains("[chat] Dupe Successful! (0 left)\n"), output);
        assertTrue(output.contains("[chat] Earn more achievements to dupe!\n"), output);
        // Limit -1 keeps trailing empty pieces, so the piece count minus one is exactly the number
        // of [drop] tags.
        assertEquals(1, output.split("\\[drop]", -1).length - 1, output);
        assertTrue(output.endsWith("[screen] Dupe Tokens: §c0\n[screen] §7(1/1 Used)\n"), output);
    }
}
