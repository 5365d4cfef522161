/*
 * Handles agreement to download over cellular data. The choice is saved as TRUE under
 * CELLULAR_DATA_SETTING through the shared preferences helper, and then the view model's
 * startDownload runs. Saving comes first, so the setting is stored before the download starts.
 * Each step is skipped when the helper or viewModel is null.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.viewmodel.SongDetailViewModel;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.SongDetailActivity;

import s.n.b.h;

public final class SongDetailCellularDataDialogListener implements DialogInterface.OnClickListener {
    public final SongDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        SongDetailActivity this$0 = this.activity;
        final int i2 = SongDetailActivity.REQUEST_CODE;
        h.e(this$0, "this$0");
        SharedPrefsHelper companion = SharedPrefsHelper.Companion.getInstance(this$0);
        if (companion != null) {
            companion.save("CELLULAR_DATA_SETTING", Boolean.TRUE);
        }
        SongDetailViewModel songDetailViewModel = this$0.viewModel;
        if (songDetailViewModel != null) {
            songDetailViewModel.startDownload();
        }
    }

    public SongDetailCellularDataDialogListener(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }
}
