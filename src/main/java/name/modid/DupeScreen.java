/*
 * Shows a centered button that sends a dupe request and closes the screen, plus text lines with
 * the remaining, used and total counts read each frame from DupeModClient's static fields. The
 * numbers are whatever the server last sent, so they change once the refresh or post-dupe sync
 * arrives.
 */
package name.modid;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class DupeScreen extends class_437 {
    public DupeScreen() {
        super(class_2561.method_43470("Dupe Mod"));
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Centers the button: with a screen width of 400 and button width 200, x is 100.
        int x = (this.field_22789 - buttonWidth) / 2;
        int y = (this.field_22790 - buttonHeight) / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Dupe Held Item"), button -> {
            ClientPlayNetworking.send(new DupePayload());
            this.method_25419();
        }).method_46434(x, y, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        // The background is drawn first so widgets from super and the text below land on top of
        // it.
        this.method_52752(guiGraphics);
        super.method_25394(guiGraphics, mouseX, mouseY, delta);
        
        // Title
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);

        // Display Remaining Dupes
        int remaining = DupeModClient.getRemainingDupes();
        int total = DupeModClient.getTotalDupes();
        int used = DupeModClient.getUsedDupes();

        // The color prefix depends only on whether any tokens remain; zero or negative takes the
        // second code.
        String text = "Dupe Tokens: " + (remaining > 0 ? "§a" : "§c") + remaining;
        String subText = "§7(" + used + "/" + total + " Used)";

        guiGraphics.method_27534(this.field_22793, class_2561.method_43470(text), this.field_22789 / 2, 40, 0xFFFFFFFF);
        guiGraphics.method_27534(this.field_22793, class_2561.method_43470(subText), this.field_22789 / 2, 52, 0xFFFFFFFF);
    }
}
