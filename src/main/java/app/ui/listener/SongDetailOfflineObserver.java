/*
 * LiveData observer that, on each emission, shows a non-cancellable alert telling the user to go
 * online and start the download again.
 */
package app.ui.listener;

import android.app.AlertDialog;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.SongDetailActivity;
import androidx.lifecycle.Observer;

public final class SongDetailOfflineObserver implements Observer {
    public final SongDetailActivity activity;

    public SongDetailOfflineObserver(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    /**
     * The emitted value is never read, so any change, including null, triggers a fresh dialog.
     */
    @Override
    public final void onChanged(Object obj) {
        SongDetailActivity songDetailActivity = this.activity;
        // Each call builds a new builder and dialog, so repeated emissions can stack several
        // alerts on top of each other.
        AlertDialog.Builder builder = new AlertDialog.Builder(songDetailActivity, R.style.MyDialogTheme);
        builder.setTitle("Alert");
        builder.setMessage("You are offline, Please enable wifi or cellular data and again start download");
        // The alert cannot be cancelled, so the only way out is OK, handled by the shared
        // SongDetailNoOpListener.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", SongDetailNoOpListener.instance);
        builder.show();
    }
}
