/*
 * Shows download progress on the song detail screen: each received integer sets both the progress
 * bar and the percent text.
 */
package app.ui.listener;

import app.databinding.SoundDetailBinding;
import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailProgressConsumer implements p.r.r_2 {
   public final SongDetailActivity activity;

   public SongDetailProgressConsumer(SongDetailActivity songDetailActivity) {
      this.activity = songDetailActivity;
   }

   @Override
   public final void a(Object object) {
      SongDetailActivity activity = this.activity;
      Integer progress = (Integer) object;
      // The binding is used without a null check, so it must be set before any progress arrives.
      SoundDetailBinding binding = activity.binding;
      // A null value sets the bar to 0 and clears the text. For example, 42 sets the bar to 42 and
      // the text to "42%".
      binding.downloadedProgress.setProgress(progress == null ? 0 : progress.intValue());
      SoundDetailBinding binding2 = activity.binding;
      binding2.txtProgress.setText(progress == null ? "" : progress + "%");
   }
}
