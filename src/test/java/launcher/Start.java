package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: does the host's part and no more. Boots the app in Robolectric like a phone would, with the local backend
 * on loopback (see {@link PhoneBoot}).
 * Arguments are the user's input, in order: {@code type:<id>=<text>}, {@code tap:<id or visible text>} (a view
 * with neither by its name in the screen's binding),
 * {@code touch:<id, visible text or words of a text>} (a touch at its place: a link in a sentence, or an overlay on
 * top, like a guide's, takes it),
 * {@code wait:<ms>}, {@code back}, {@code open:<link>} (a link tapped outside the app), {@code relaunch} (the app
 * reopened with its data), {@code server:<METHOD> <path> [json]} (the backend's admin side), {@code scroll:<list id>}
 * (to its end) and {@code swipe:<id>} (a pull to refresh).
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("launcher.steps", String.join("\n", args));
        Result result = new JUnitCore().run(PhoneBoot.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
