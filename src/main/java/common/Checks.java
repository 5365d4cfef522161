/*
 * Returns its argument unchanged, or throws NullPointerException carrying the given message when
 * it is null.
 */
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
