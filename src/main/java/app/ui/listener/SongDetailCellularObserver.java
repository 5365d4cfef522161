/*
 * Every time the observed value changes, asks the user on the song detail screen whether downloads
 * may use cellular data. The dialog can't be dismissed without choosing, and Yes and No go to two
 * separate listeners bound to the activity.
 */
package app.ui.listener;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailCellularObserver implements Observer {
    public final SongDetailActivity activity;

    public SongDetailCellularObserver(SongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        SongDetailActivity activity = this.activity;
        // The value is only cast, never tested, so true and false both show a new dialog; each
        // emission opens another one.
        Boolean isCardinalTime = (Boolean) t;
        int REQUEST_CODE = SongDetailActivity.REQUEST_CODE;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        builder.setTitle("Alert");
        builder.setMessage("Do you wish to allow use of cellular data for downloads. You can change this permission later from app settings.");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new SongDetailCellularDataDialogListener(activity));
        builder.setNegativeButton("No", new SongDetailCellularDialogListener(activity));
        builder.show();
    }
}
