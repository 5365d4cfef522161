package app.audio.core;

/**
 * Passes the failure exception to the callback unchanged.
 */
public final class DynamicLinkFailureListener implements c.j.a.d.k.d {
    public final ResultCallback owner;

    public DynamicLinkFailureListener(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void e(Exception exception) {
        ResultCallback callback = this.owner;
        callback.onFailure(exception);
    }
}
