/*
 * Fades a card view in step with the video player's controls. When the controls become visible,
 * the card fades in over 150 ms and a window flag is added. When they are gone, the card fades out
 * with CardViewTagRunnable as the end action. An "IN_ANIMATION" tag on the card marks a fade-out
 * in progress, and while it is set every visibility change is ignored.
 */
package app.ui.listener;

import android.view.ViewPropertyAnimator;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.lanlevia.app.view.activity.VideoPlayerActivity;

import app.databinding.VideoCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ControlVisibilityListener implements PlayerControlView.VisibilityListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onVisibilityChange(int visibility) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
        VideoCardBinding videoCardBinding = videoPlayerActivity.binding;
        CardView cardView = videoCardBinding == null ? null : videoCardBinding.cardView;
        Object tag = cardView == null ? null : cardView.getTag();
        // A missing binding or card also passes this check, because the tag is null then and the
        // branches below skip their card work.
        if (!Intrinsics.areEqual(tag, "IN_ANIMATION")) {
            // The values follow View: 0 is VISIBLE and 8 is GONE, and any other value, such as
            // INVISIBLE, changes nothing.
            if (visibility == 0) {
                if (cardView != null) {
                    ViewPropertyAnimator animate = cardView.animate();
                    if (animate != null) {
                        ViewPropertyAnimator alpha = animate.alpha(1.0f);
                        if (alpha != null) {
                            ViewPropertyAnimator duration = alpha.setDuration(150L);
                            if (duration != null) {
                                duration.start();
                            }
                        }
                    }
                }
                // The window flag is added even when the card is null, so this step does not
                // depend on the binding.
                videoPlayerActivity.getWindow().addFlags(1024);
            } else if (visibility == 8) {
                if (cardView != null) {
                    // The tag is set before the fade starts, so control changes that arrive during
                    // the 150 ms fade-out are dropped by the check above.
                    cardView.setTag("IN_ANIMATION");
                }
                if (cardView != null) {
                    ViewPropertyAnimator animate2 = cardView.animate();
                    if (animate2 != null) {
                        ViewPropertyAnimator alpha2 = animate2.alpha(0.0f);
                        if (alpha2 != null) {
                            ViewPropertyAnimator duration2 = alpha2.setDuration(150L);
                            if (duration2 != null) {
                                ViewPropertyAnimator withEndAction = duration2.withEndAction(new CardViewTagRunnable(cardView));
                                if (withEndAction != null) {
                                    withEndAction.start();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ControlVisibilityListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
