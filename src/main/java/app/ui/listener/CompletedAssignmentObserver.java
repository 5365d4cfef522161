/*
 * Fills the completed-assignment screen from the first element of each emitted list of
 * CompletedAssignmentDTO; a null or empty list changes nothing. It stores that DTO and the
 * downloaded songs for the activity's assignment and bundle ids on the activity, then reveals the
 * submission views. Title, artist, date and cover art come from the bundle configuration, and the
 * remark text from the review status. Only list.get(0) is read, so later elements are ignored.
 */
package app.ui.listener;

import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.BundleConfDTO;
import com.lanlevia.app.model.CompletedAssignmentDTO;
import com.lanlevia.app.model.SongListLibrary;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.databinding.BaseAssignmentBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedAssignmentObserver implements Observer<Object> {
    public final CompletedAssignmentActivity activity;

    public CompletedAssignmentObserver(CompletedAssignmentActivity completedAssignmentActivity) {
        this.activity = completedAssignmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CompletedAssignmentActivity completedAssignmentActivity = this.activity;
        List list = (List) obj;
        int i = CompletedAssignmentActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(completedAssignmentActivity, "this$0");
        if (list != null && !list.isEmpty()) {
            // The first element is stored as assignmentDto before the song lookup, so it is set
            // even if that lookup throws.
            completedAssignmentActivity.assignmentDto = (CompletedAssignmentDTO) list.get(0);
            App app = App.instance;
            TextView remarkView = null;
            SongListLibrary songLibrary;
            // The songs come from the app's song library keyed by assignmentId and bundleId.
            // checkNotNull throws if the app, library or result is null, so the song library must
            // exist before data arrives.
            List<Song> downloadedSongs = (app == null || (songLibrary = app.songLibrary) == null) ? null : songLibrary.getDownloadedSongForCompletedAssignment(completedAssignmentActivity.assignmentId, completedAssignmentActivity.bundleId);
            Intrinsics.checkNotNull(downloadedSongs);
            completedAssignmentActivity.songs = downloadedSongs;
            ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtSubmitted)).setVisibility(0);
            ((RoundedImageView) completedAssignmentActivity.findViewById(R.id.imgSong)).setVisibility(0);
            ((ImageView) completedAssignmentActivity.findViewById(R.id.imgVideo)).setVisibility(0);
            ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtName)).setVisibility(0);
            ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtDate)).setVisibility(0);
            ((ConstraintLayout) completedAssignmentActivity.findViewById(R.id.clDots)).setVisibility(0);
            completedAssignmentActivity.findViewById(R.id.viewSubmit).setVisibility(0);
            CompletedAssignmentDTO completedAssignmentDTO = (CompletedAssignmentDTO) list.get(0);
            BundleConfDTO bundleConf = completedAssignmentDTO.getBundleConf();
            // Without a bundle configuration, the title, artist, cover and date all keep their
            // previous values, since the date is set inside this block too.
            if (bundleConf != null) {
                String title = bundleConf.getTitle();
                if (title != null) {
                    ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtName)).setText(title);
                }
                BundleConfDTO.CoverArtClass coverArt = bundleConf.getCoverArt();
                String urlKey = coverArt == null ? null : coverArt.getUrlKey();
                BaseAssignmentBinding2 baseAssignmentBinding2 = completedAssignmentActivity.assignmentBinding;
                if (baseAssignmentBinding2 != null) {
                    RoundedImageView roundedImageView = baseAssignmentBinding2.imgSong;
                    if (roundedImageView != null) {
                        // A null key is replaced with "", so Glide always receives a string;
                        // ic_default_song is the placeholder shown while the image loads.
                        Glide.with(completedAssignmentActivity).load((urlKey == null || Intrinsics.areEqual(urlKey, "")) ? "" : urlKey).placeholder(R.drawable.ic_default_song).into(roundedImageView);
                    }
                }
                String artist = bundleConf.getArtist();
                if (artist != null) {
                    ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtArtist)).setText(artist);
                }
                ((CustomTextView) completedAssignmentActivity.findViewById(R.id.txtDate)).setText(completedAssignmentDTO.getDateForCompletedAssignment());
            }
            Integer reviewStatus = ((CompletedAssignmentDTO) list.get(0)).getReviewStatus();
            // Status 0 centres the remark text, since gravity 17 is Gravity.CENTER; other values
            // keep the layout's gravity.
            if (reviewStatus != null && reviewStatus.intValue() == 0) {
                BaseAssignmentBinding2 baseAssignmentBinding22 = completedAssignmentActivity.assignmentBinding;
                TextView textView = baseAssignmentBinding22 == null ? null : baseAssignmentBinding22.txtRemarkValue;
                if (textView != null) {
                    textView.setGravity(17);
                }
            }
            BaseAssignmentBinding2 baseAssignmentBinding23 = completedAssignmentActivity.assignmentBinding;
            if (baseAssignmentBinding23 != null) {
                remarkView = baseAssignmentBinding23.txtRemarkValue;
            }
            if (remarkView != null) {
                // Only status 1 shows the DTO's remarks; null, 0 or any other value shows the
                // feedback_pending string. For example, status 2 still reads as pending.
                remarkView.setText((reviewStatus == null || reviewStatus.intValue() != 1) ? completedAssignmentActivity.getString(R.string.feedback_pending) : ((CompletedAssignmentDTO) list.get(0)).getRemarks());
            }
        }
    }
}
