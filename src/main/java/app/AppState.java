package app;

/**
 * Process-wide flags shared between screens.
 */
public final class AppState {
    public static boolean isOverwriteConfirmed;
}
