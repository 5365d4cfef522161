/*
 * Opens the track panel of the sound player after a dialog choice. It dismisses the dialog, shows
 * the bottom panel and gives the panel a SoundPlayerHideClickListener. It then sets up the sound
 * list with a vertical layout, a fixed size, a divider and an adapter over the current sound
 * play's tracks from the shared SongPlayer. Finally it observes the adapter's selected index,
 * using the same track list.
 */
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

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.SoundTrackAdapter;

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
        MainPanelBinding binding = activity.binding;
        ViewGroup tracksContainer = binding == null ? null : binding.bottomPanel;
        if (tracksContainer != null) {
            tracksContainer.setVisibility(View.VISIBLE);
        }
        binding = activity.binding;
        // Each step reads activity.binding again and checks it, so a missing binding or view skips
        // only that step.
        if (binding != null && binding.bottomPanel != null) {
            binding.bottomPanel.setOnClickListener(new SoundPlayerHideClickListener(activity));
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
        // out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
        binding = activity.binding;
        RecyclerView recyclerView = binding == null ? null : binding.soundList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        binding = activity.binding;
        recyclerView = binding == null ? null : binding.soundList;
        if (recyclerView != null) {
            // setHasFixedSize tells the RecyclerView that adapter changes do not change its own
            // size, which lets it skip a full relayout.
            recyclerView.setHasFixedSize(true);
        }
        DividerItemDecoration divider = new DividerItemDecoration(activity, R.drawable.divider);
        binding = activity.binding;
        if (binding != null && binding.soundList != null) {
            divider.replaceIn(binding.soundList);
        }
        // Lazily create the shared player manager.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer manager = SongPlayer.instance;
        SoundPlay soundPlay = manager.soundPlay;
        // If there is no sound play, or tracks() gives null, an empty ArrayList is used, so the
        // adapter and the observer never receive null.
        List list = soundPlay == null ? null : soundPlay.tracks();
        if (list == null) {
            list = new ArrayList<>();
        }
        SoundTrackAdapter adapter = new SoundTrackAdapter(activity, list);
        binding = activity.binding;
        recyclerView = binding == null ? null : binding.soundList;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // The observer gets the same list object as the adapter, so an index reported by
        // selectedTrackIndex points into the list shown on screen. The observation is tied to the
        // activity as its owner.
        adapter.selectedTrackIndex.observe(activity, new SoundPlayerIndexObserver(list, activity));
    }
}
