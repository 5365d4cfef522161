/*
 * Makes a view interactive again when run, by setting it clickable, focusable and enabled.
 */
package app.viewmodel;

import android.view.View;

public final class ViewEnableRunnable implements Runnable {
    public final View view;

    public ViewEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View target = this.view;
        target.setClickable(true);
        target.setFocusable(true);
        target.setEnabled(true);

    }
}
