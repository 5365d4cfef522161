/*
 * Applies a list passed to a(Object) to the songs section of MediaListFragment. A non-empty list
 * replaces the data in songAdapter and shows libraryLayout. A null or empty list hides
 * libraryLayout. Both branches record the outcome in has_songs before updateEmptyState runs, so
 * that call always sees the flag for the current list.
 */
package app.assignment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.BaseLibraryBinding;
import app.ui.adapter.CategoryMediaAdapter2;

import java.util.List;

import p.r.r_2;

public final class AdapterDataObserver implements r_2 {
    public final MediaListFragment fragment;

    @Override
    public final void a(Object o) {
        MediaListFragment fragment = this.fragment;
        List list = (List) o;
        LinearLayout libraryLayout = null;
        // A null value takes the same branch as an empty list.
        if (list != null && !list.isEmpty()) {
            fragment.has_songs = true;
            CategoryMediaAdapter2 adapter = fragment.songAdapter;
            // With no songAdapter the list is dropped, but has_songs and the layout still change.
            if (adapter != null) {
                // Replace the adapter data and redraw the whole list
                // setItems keeps the item count equal to the size of the new list.
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
            }
            BaseLibraryBinding binding = fragment.binding;
            if (binding != null) {
                libraryLayout = binding.libraryLayout;
            }
            if (libraryLayout != null) {
                libraryLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the flag and the layout change here; the adapter keeps whatever items it had
            // before.
            fragment.has_songs = false;
            BaseLibraryBinding binding = fragment.binding;
            if (binding != null) {
                libraryLayout = binding.libraryLayout;
            }
            if (libraryLayout != null) {
                libraryLayout.setVisibility(View.GONE);
            }
        }
        // Runs on both branches and only after has_songs has been written.
        fragment.updateEmptyState();
    }

    public AdapterDataObserver(MediaListFragment fragment) {
        this.fragment = fragment;
    }
}
