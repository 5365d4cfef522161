/*
 * Redraws all rows of HomeFragment's adapter each time a(Object) is called. The value is ignored,
 * and nothing happens while the adapter is null.
 */
package app.assignment.fragment;

import androidx.recyclerview.widget.RecyclerView;

import p.r.r_2;

public final class SoundPlayObserver3 implements r_2 {
    public final HomeFragment fragment;

    @Override
    public final void a(Object o) {
        HomeFragment fragment = this.fragment;
        RecyclerView.Adapter mediaAdapter = fragment.adapter;
        if (mediaAdapter != null) {
            // Refresh every row so the playing state is redrawn
            mediaAdapter.notifyDataSetChanged();
        }
    }

    public SoundPlayObserver3(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
