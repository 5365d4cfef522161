/*
 * Handles a button of a cellular data dialog on the song detail screen. It stores false under
 * CELLULAR_DATA_SETTING through SharedPrefsHelper, then starts the download through the activity's
 * SongDetailViewModel.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.viewmodel.SongDetailViewModel;

import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.SongDetailActivity;

import s.n.b.h;

public final class SongDetailCellularDialogListener implements DialogInterface.OnClickListener {
    public final SongDetailActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SongDetailActivity songDetailActivity = this.activity;
        int requestCode = SongDetailActivity.REQUEST_CODE;
        h.e(songDetailActivity, "this$0");
        SharedPrefsHelper companion = SharedPrefsHelper.Companion.getInstance(songDetailActivity);
        // Each step has its own null check. A missing preferences helper still lets the download
        // start, and a missing view model still lets the setting be saved.
        if (companion != null) {
            companion.save("CELLULAR_DATA_SETTING", Boolean.FALSE);
        }
        SongDetailViewModel songDetailViewModel = songDetailActivity.viewModel;
        if (songDetailViewModel != null) {
            songDetailViewModel.startDownload();
        }
    }

    public SongDetailCellularDialogListener(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }
}
