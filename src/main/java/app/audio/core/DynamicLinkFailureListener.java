/*
 * Adapts a Play Services task failure listener so that any exception from the task is handed
 * unchanged to the owning ResultCallback's onFailure.
 */
package app.audio.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public final ResultCallback owner;

    public DynamicLinkFailureListener(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        ResultCallback callback = this.owner;
        callback.onFailure(exception);
    }
}
