package launcher;

import java.io.File;

import localserver.LocalServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: does the host's part and no more. Starts the local backend on loopback, points the app at it
 * (the app.superAdminUrl setting), then boots the app in Robolectric like a phone would (see {@link PhoneBoot}).
 * Arguments are the user's input, in order: {@code type:<id>=<text>}, {@code tap:<id or visible text>} (a view
 * with neither by its name in the screen's binding),
 * {@code touch:<id, visible text or words of a text>} (a touch at its place: a link in a sentence, or an overlay on
 * top, like a guide's, takes it),
 * {@code wait:<ms>}, {@code back}.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        LocalServer server = new LocalServer(new File("stubs/seed.json"), new File("target/server-data"));
        String url = server.start(0);
        System.setProperty("app.superAdminUrl", url);
        System.setProperty("launcher.steps", String.join("\n", args));
        System.out.println("Local server: " + url);
        Result result = new JUnitCore().run(PhoneBoot.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
