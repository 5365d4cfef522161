/*
 * Handles a tap on a recording row in three ways: a bundle with status 1 gets a non-cancelable
 * notice dialog, an AUDIO bundle opens SongDetailActivity, and any other bundle is posted to the
 * adapter's playRequests. The view holder supplies the adapter, whose context builds both the
 * dialog and the intent.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;
import com.lanlevia.app.view.activity.SongDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingItemClickListener implements View.OnClickListener {
    public final RecordingBundlesAdapter.DetailViewHolder callback;
    public final RecordingBundlesDto bundle;

    public RecordingItemClickListener(RecordingBundlesAdapter.DetailViewHolder callback, RecordingBundlesDto bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        // callback: RecordingBundlesAdapter.DetailViewHolder
        RecordingBundlesAdapter.DetailViewHolder _this = callback;
        RecordingBundlesDto ITEM = bundle;

        boolean status = false;

        // Status 1 is the only value that blocks the tap, and a null bundle counts as not
        // blocking; for example status 2 with type AUDIO opens the song screen.
        if (!(ITEM == null || ITEM.getStatus() != 1)) {
            status = true;
        }

        if (status) {
            AlertDialog.Builder builder = new AlertDialog.Builder(_this.adapter.context, R.style.MyDialogTheme);
            builder.setTitle(_this.adapter.context.getString(R.string.processing));
            builder.setMessage(_this.adapter.context.getString(R.string.msg_processing));
            // Because the dialog cannot be cancelled, the OK button is the way to close it.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", NoOpDialogClickListener.INSTANCE);
            builder.show();
        } else {

            if (Intrinsics.areEqual(ITEM == null ? null : ITEM.getType(), "AUDIO")) {
                Intent mIntent = new Intent(_this.adapter.context, SongDetailActivity.class);
                mIntent.putExtra("ContentId", ITEM.getId());
                mIntent.putExtra("SongName", ITEM.getTitle());
                mIntent.putExtra("SongArtist", ITEM.getArtist());
                _this.adapter.context.startActivity(mIntent);

            } else {
                // A null bundle also lands here, so playRequests can receive null.
                _this.adapter.playRequests.postValue(ITEM);
            }
        }
    }
}
