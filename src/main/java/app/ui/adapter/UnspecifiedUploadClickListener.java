/*
 * Opens the detail of an original work with no media type when its row is tapped. The tap is
 * debounced by the adapter's isLoadingMore flag, which ClearUnknownBusyTask resets 500 ms later on
 * the main looper.
 */
package app.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanlevia.app.model.RecordingOriginalBundlesDto;

import kotlin.jvm.internal.Intrinsics;

public final class UnspecifiedUploadClickListener implements View.OnClickListener {
    public final OriginalWorkAdapter holder;
    public final OriginalWorkAdapter.OriginalWorkHolder callback;
    public final RecordingOriginalBundlesDto bundle;

    public UnspecifiedUploadClickListener(OriginalWorkAdapter holder, OriginalWorkAdapter.OriginalWorkHolder callback, RecordingOriginalBundlesDto bundle) {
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
            // The flag is shared with the audio and video listeners on the same adapter, so a tap
            // on any of their rows blocks this one too.
            return;
        } else {
            // The flag is checked and set before the lock is taken; the lock covers only the
            // detail call and the scheduling of the reset.
            _this.isLoadingMore = true;
        }

        synchronized (_this.lock) {
            String id = bundle.getId();

            // A null id or title throws before the reset is posted, so this tap leaves
            // isLoadingMore set to true.
            Intrinsics.checkNotNull(id);

            String title = bundle.getTitle();
            Intrinsics.checkNotNull(title);
            // The type argument is null here, where the other two listeners pass AUDIO or VIDEO.
            callback.openWorkDetail(id, title, null);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ClearUnknownBusyTask(_this), 500);

        }
    }
}
