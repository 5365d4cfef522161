/*
 * Opens the detail of an audio original work when its row is tapped, with a short debounce. The
 * adapter's isLoadingMore flag blocks repeat taps, and ClearAudioBusyTask clears it 500 ms later
 * on the main thread.
 */
package app.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanlevia.app.model.RecordingOriginalBundlesDto;

import kotlin.jvm.internal.Intrinsics;

public final class AudioUploadClickListener implements View.OnClickListener {
    public final OriginalWorkAdapter holder;
    public final OriginalWorkAdapter.OriginalWorkHolder callback;
    public final RecordingOriginalBundlesDto bundle;

    public AudioUploadClickListener(OriginalWorkAdapter holder, OriginalWorkAdapter.OriginalWorkHolder callback, RecordingOriginalBundlesDto bundle) {
        this.holder = holder;
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        OriginalWorkAdapter _this = holder;
        OriginalWorkAdapter.OriginalWorkHolder callback = this.callback;
        RecordingOriginalBundlesDto bundle = this.bundle;


        // ignore further taps until the busy flag is cleared
        if (_this.isLoadingMore) {
            // The flag lives on the adapter and is also used by the video and unspecified
            // listeners, so a tap on any row blocks all of them until the reset runs.
            return;
        } else {
            // The flag is checked and set before the lock is taken; the lock wraps only the detail
            // call and the scheduling of the reset.
            _this.isLoadingMore = true;
        }

        synchronized (_this.lock) {
            String id = bundle.getId();
            // A null id or title throws here, before the reset is posted, so this tap leaves
            // isLoadingMore set to true.
            Intrinsics.checkNotNull(id);

            String title = bundle.getTitle();
            Intrinsics.checkNotNull(title);
            // The third argument fixes the media type to AUDIO.
            callback.openWorkDetail(id, title, "AUDIO");

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ClearAudioBusyTask(_this), 500);
        }
    }
}
