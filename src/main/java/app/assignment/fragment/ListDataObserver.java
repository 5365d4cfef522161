/*
 * Applies a list passed to a(Object) to the bundle section of MediaListFragment. A non-empty list
 * sets has_bundles, replaces the data in screenRecordingAdapter and shows footerLayout. A null or
 * empty list clears has_bundles and hides footerLayout. The flag is always written before
 * updateEmptyState runs, so that call sees the value for this list.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.BaseLibraryBinding;
import app.ui.adapter.ScreenRecordingAdapter;

import java.util.List;

import p.r.r_2;

public final class ListDataObserver implements r_2 {
    public final MediaListFragment fragment;

    @Override
    public final void a(Object o) {
        MediaListFragment fragment = this.fragment;
        List list = (List) o;
        LinearLayout footerLayout = null;
        // A null value is treated the same as an empty list.
        if (list != null && !list.isEmpty()) {
            fragment.has_bundles = true;
            ScreenRecordingAdapter adapter = fragment.screenRecordingAdapter;
            // If screenRecordingAdapter is null the list is not stored anywhere, but the flag and
            // footer still update.
            if (adapter != null) {
                // Replace the adapter data and redraw the whole list
                // setItems keeps the item count equal to the size of the new list.
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
            }
            BaseLibraryBinding binding = fragment.binding;
            if (binding != null) {
                footerLayout = binding.footerLayout;
            }
            if (footerLayout != null) {
                footerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the flag and the footer visibility change; the adapter keeps its previous
            // items.
            fragment.has_bundles = false;
            BaseLibraryBinding binding = fragment.binding;
            if (binding != null) {
                footerLayout = binding.footerLayout;
            }
            if (footerLayout != null) {
                footerLayout.setVisibility(View.GONE);
            }
        }
        // Called on both branches, after has_bundles is set.
        fragment.updateEmptyState();
    }

    public ListDataObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }
}
