package app.assignment.fragment;

import androidx.recyclerview.widget.RecyclerView;

import p.r.r_2;

/**
 * The emitted value is ignored. Any emission redraws the category media list, if an adapter
 * exists.
 */
public final class SoundPlayObserver3 implements r_2 {
    public final CategoryFragment fragment;

    @Override
    public final void a(Object o) {
        CategoryFragment fragment = this.fragment;
        RecyclerView.e mediaAdapter = fragment.mediaAdapter;
        if (mediaAdapter != null) {
            // Refresh every row so the playing state is redrawn
            mediaAdapter.a_4.b();
        }
    }

    public SoundPlayObserver3(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
