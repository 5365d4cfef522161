/*
 * Routes a recording bundle's popup menu choice to one of the host adapter's request channels by
 * posting the bundle. It also tells the menu whether the item was handled.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanlevia.app.R;
import com.lanlevia.app.model.RecordingBundlesDto;

public final class RecordingMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final RecordingBundlesAdapter host;
    public final RecordingBundlesDto bundle;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        RecordingBundlesAdapter host = this.host;
        RecordingBundlesDto bundle = this.bundle;
        s.n.b.h.e(host, "this$0");
        s.n.b.h.e(bundle, "$recordedBundleDto");
        Integer integer = null;
        if (item == null) {
            integer = null;
        } else {
            integer = item.getItemId();
        }
        // z becomes the return value: true for the five listed ids, and false for a null item or
        // any other id, telling PopupMenu the click was not consumed.
        boolean z = true;
        // As written, menu_edit posts to shareRequests, menu_share to deleteRequests and
        // menu_delete to editRequests, and both note items post to downloadRequests.
        if (integer == null || integer.intValue() != R.id.menu_edit) {
            if (integer == null || integer.intValue() != R.id.menu_share) {
                if (integer == null || integer.intValue() != R.id.menu_delete) {
                    if (integer == null || integer.intValue() != R.id.menu_add_notes) {
                        if (integer == null || integer.intValue() != R.id.menu_view_notes) {
                            z = false;
                        } else {
                            host.downloadRequests.postValue(bundle);
                        }
                    } else {
                        host.downloadRequests.postValue(bundle);
                    }
                } else {
                    host.editRequests.postValue(bundle);
                }
            } else {
                host.deleteRequests.postValue(bundle);
            }
        } else {
            host.shareRequests.postValue(bundle);
        }
        return z;
    }

    /**
     * The host and bundle are fixed at construction, so each popup needs a listener built for its
     * own bundle.
     */
    public RecordingMenuListener(final RecordingBundlesAdapter recordingBundlesAdapter, final RecordingBundlesDto recordingBundlesDto) {
        this.host = recordingBundlesAdapter;
        this.bundle = recordingBundlesDto;
    }
}
