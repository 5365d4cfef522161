package app.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.audio.player.SoundPlayManager;
import app.databinding.ActivitySoundPlayerBinding;
import app.ui.adapter.DrawableDividerDecoration;
import app.ui.adapter.TrackListAdapter;
import outline.OutlineSupport;

/**
 * Dismisses the dialog, then opens the track list panel and wires its close click, layout,
 * divider, adapter and selection handling.
 */
public final class SoundPlayerDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDialogClickListener(Dialog dialog, SoundPlayerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Each step re-reads activity.binding and skips its view when the binding or the view is
        // null, so one missing view never stops the later steps.
        ActivitySoundPlayerBinding binding = activity.binding;
        ViewGroup tracksContainer = binding == null ? null : binding.tracksContainer;
        if (tracksContainer != null) {
            tracksContainer.setVisibility(View.VISIBLE);
        }
        binding = activity.binding;
        if (binding != null && binding.tracksContainer != null) {
            binding.tracksContainer.setOnClickListener(new SoundPlayerTracksCloseListener(activity));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(1, false);
        binding = activity.binding;
        RecyclerView recyclerView = binding == null ? null : binding.tracksRecyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        binding = activity.binding;
        recyclerView = binding == null ? null : binding.tracksRecyclerView;
        if (recyclerView != null) {
            OutlineSupport.setUpRecyclerView(recyclerView);
        }
        DrawableDividerDecoration divider = new DrawableDividerDecoration(activity, R.drawable.divider);
        binding = activity.binding;
        if (binding != null && binding.tracksRecyclerView != null) {
            binding.tracksRecyclerView.addItemDecoration(divider);
        }
        // Lazily create the shared player manager.
        if (SoundPlayManager.instance == null) {
            // Created with a null argument only when no instance exists yet. Later calls reuse
            // this one.
            SoundPlayManager.instance = new SoundPlayManager(null);
        }
        SoundPlayManager manager = SoundPlayManager.instance;
        SoundPlay soundPlay = manager.currentSoundPlay;
        List list = soundPlay == null ? null : soundPlay.tracks();
        // With no current SoundPlay or no tracks, an empty list keeps the adapter and the observer
        // non-null.
        if (list == null) {
            list = new ArrayList<>();
        }
        TrackListAdapter adapter = new TrackListAdapter(activity, list);
        binding = activity.binding;
        recyclerView = binding == null ? null : binding.tracksRecyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // The observer gets the same list instance the adapter was given.
        adapter.selectedTrack.f(activity, new SoundPlayerTrackObserver(list, activity));
    }
}
