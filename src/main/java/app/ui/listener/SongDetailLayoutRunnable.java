/*
 * Sizes the song description text after layout. It estimates how many two-line blocks the text's
 * measured height spans, using the height of the text bounds rectangle as the line height. It also
 * resets the details container to match-parent width and wrap-content height. Short text is capped
 * at that block count in lines. Longer text gets one extra line, its full text is stored in the
 * view tag, and a SongDetailLayoutListener with the count and the ".. Read More" text is
 * registered for global layout.
 */
package app.ui.listener;

import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.custom.CustomTextView;

import java.util.Objects;

import app.databinding.SoundDetailBinding;

public final class SongDetailLayoutRunnable implements Runnable {
    public final SongDetailActivity activity;

    public SongDetailLayoutRunnable(SongDetailActivity songDetailActivity) {
        this.activity = songDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SongDetailActivity songDetailActivity = this.activity;
        int i = SongDetailActivity.REQUEST_CODE;
        SoundDetailBinding soundDetailBinding = songDetailActivity.binding;
        CustomTextView songDetailView = null;
        CustomTextView customTextView = soundDetailBinding == null ? null : soundDetailBinding.songDetail;
        Objects.requireNonNull(customTextView);
        int actualHeight = customTextView.getActualHeight();
        String text = customTextView.getText().toString();
        Paint paint = customTextView.getPaint();
        Rect rect = new Rect();
        // getTextBounds measures the whole string as if drawn on one line, so the rectangle height
        // stands for a single line's height.
        paint.getTextBounds(text, 0, text.length(), rect);
        int height = rect.height();
        SoundDetailBinding soundDetailBinding2 = songDetailActivity.binding;
        LinearLayout llDescription = soundDetailBinding2 == null ? null : soundDetailBinding2.llDetails;
        if (llDescription != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            llDescription.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        int lineCount;
        if (height > 0) {
            // Number of two-line blocks the text fills, rounded up
            lineCount = actualHeight / (height * 2);
            // Example: actualHeight 250 and height 40 give 250 / 80 = 3, and since 3 * 80 = 240 <
            // 250 the count rounds up to 4.
            if (lineCount * 2 * height < actualHeight) {
                lineCount++;
            }
        } else {
            // Zero-height bounds, as for empty text, skip the division and default the count to 2,
            // which takes the short-text branch.
            lineCount = 2;
        }
        if (lineCount > 2) {
            SoundDetailBinding soundDetailBinding3 = songDetailActivity.binding;
            TextView textView = soundDetailBinding3 == null ? null : soundDetailBinding3.songDetail;
            if (textView != null) {
                // One line is added beyond the computed count; for example, a count of 4 sets
                // maxLines to 5.
                textView.setMaxLines(lineCount + 1);
            }
            SoundDetailBinding soundDetailBinding4 = songDetailActivity.binding;
            if (soundDetailBinding4 != null) {
                songDetailView = soundDetailBinding4.songDetail;
            }
            Objects.requireNonNull(songDetailView);
            // The full text is stored in the tag only when it is empty, so a later run keeps the
            // text stored first.
            if (songDetailView.getTag() == null) {
                songDetailView.setTag(songDetailView.getText());
            }
            songDetailView.getViewTreeObserver().addOnGlobalLayoutListener(new SongDetailLayoutListener(songDetailView, lineCount, ".. Read More", songDetailActivity));
            return;
        }
        SoundDetailBinding soundDetailBinding3 = songDetailActivity.binding;
        if (soundDetailBinding3 != null) {
            songDetailView = soundDetailBinding3.songDetail;
        }
        if (songDetailView != null) {
            songDetailView.setMaxLines(lineCount);
        }
    }
}
