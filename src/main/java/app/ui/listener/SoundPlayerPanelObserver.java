/*
 * Observer that slides the sound player's panels out of view, or back in, when a Boolean is
 * posted. True moves the root layout down by its height and the card up by its height. Unless
 * settings are open, it also moves the menu and divider right by their widths, and in karaoke mode
 * it moves listTwo left. False animates each of these back to zero. Every animation lasts 100 ms
 * and carries an end action built with the activity and one visibility value. All views come from
 * the binding, which must be non-null.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.MainPanelBinding;
import androidx.lifecycle.Observer;

import com.lanlevia.app.model.utils.PlayerOptions;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.Objects;

public final class SoundPlayerPanelObserver implements Observer {

    public final SoundPlayerActivity activity;

    public SoundPlayerPanelObserver(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i2 = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        // A null value is ignored, and no view moves.
        if (bool == null) {
            return;
        }
        // True gives 8 (View.GONE) and false gives 0 (View.VISIBLE), and the same value is handed
        // to every end action in this call.
        int i;
        if (bool) {
            i = 8;
        } else {
            i = 0;
        }
        float listTranslation = 0.0f;
        LinearLayout linearLayout = null;
        float rootTranslation;
        if (bool) {
            MainPanelBinding mainPanelBinding = soundPlayerActivity.binding;
            ViewGroup viewGroup;
            if (mainPanelBinding == null) {
                viewGroup = null;
            } else {
                viewGroup = mainPanelBinding.rootLayout;
            }
            Objects.requireNonNull(viewGroup);
            // The offset is the view's current height, so true on a root 300 px tall animates
            // translationY to 300. A view not yet laid out has height 0 and does not move.
            rootTranslation = viewGroup.getHeight();
        } else {
            rootTranslation = 0.0f;
        }
        MainPanelBinding mainPanelBinding2 = soundPlayerActivity.binding;
        ViewGroup viewGroup2;
        if (mainPanelBinding2 == null) {
            viewGroup2 = null;
        } else {
            viewGroup2 = mainPanelBinding2.rootLayout;
        }
        Objects.requireNonNull(viewGroup2);
        viewGroup2.animate().setDuration(100L).translationY(rootTranslation).withEndAction(new SoundPlayerVisibilityTask(soundPlayerActivity, i));
        // With settings open, the menu and divider keep their positions and get no end action.
        if (!soundPlayerActivity.isSettingsOpen) {
            float menuTranslation;
            if (bool) {
                MainPanelBinding mainPanelBinding3 = soundPlayerActivity.binding;
                ViewGroup viewGroup3;
                if (mainPanelBinding3 == null) {
                    viewGroup3 = null;
                } else {
                    viewGroup3 = mainPanelBinding3.viewMenu;
                }
                Objects.requireNonNull(viewGroup3);
                // The width is read at call time, so a menu 80 px wide slides to translationX 80.
                menuTranslation = viewGroup3.getWidth();
            } else {
                menuTranslation = 0.0f;
            }
            MainPanelBinding mainPanelBinding4 = soundPlayerActivity.binding;
            ViewGroup viewGroup4;
            if (mainPanelBinding4 == null) {
                viewGroup4 = null;
            } else {
                viewGroup4 = mainPanelBinding4.viewMenu;
            }
            Objects.requireNonNull(viewGroup4);
            viewGroup4.animate().setDuration(100L).translationX(menuTranslation).withEndAction(new SoundPlayerVisibilityRunnable(soundPlayerActivity, i));
            float dividerTranslation;
            if (bool) {
                MainPanelBinding mainPanelBinding5 = soundPlayerActivity.binding;
                View view;
                if (mainPanelBinding5 == null) {
                    view = null;
                } else {
                    view = mainPanelBinding5.divider;
                }
                Objects.requireNonNull(view);
                dividerTranslation = view.getWidth();
            } else {
                dividerTranslation = 0.0f;
            }
            MainPanelBinding mainPanelBinding6 = soundPlayerActivity.binding;
            View view2;
            if (mainPanelBinding6 == null) {
                view2 = null;
            } else {
                view2 = mainPanelBinding6.divider;
            }
            Objects.requireNonNull(view2);
            view2.animate().setDuration(100L).translationX(dividerTranslation).withEndAction(new SetVisibilityRunnable(soundPlayerActivity, i));
        }
        float cardTranslation;
        if (bool) {
            MainPanelBinding mainPanelBinding7 = soundPlayerActivity.binding;
            FrameLayout frameLayout;
            if (mainPanelBinding7 == null) {
                frameLayout = null;
            } else {
                frameLayout = mainPanelBinding7.card;
            }
            Objects.requireNonNull(frameLayout);
            // The height is negated so the card moves up: a card 120 px high goes to translationY
            // -120.
            cardTranslation = -(float) frameLayout.getHeight();
        } else {
            cardTranslation = 0.0f;
        }
        MainPanelBinding mainPanelBinding8 = soundPlayerActivity.binding;
        FrameLayout frameLayout2;
        if (mainPanelBinding8 == null) {
            frameLayout2 = null;
        } else {
            frameLayout2 = mainPanelBinding8.card;
        }
        Objects.requireNonNull(frameLayout2);
        frameLayout2.animate().setDuration(100L).translationY(cardTranslation).withEndAction(new SoundPlayerVisibilityRunnable2(soundPlayerActivity, i));
        // Only karaoke mode moves listTwo. In other modes it gets no animation and no end action.
        if (soundPlayerActivity.playerOptions == PlayerOptions.KARAOKE) {
            if (bool) {
                MainPanelBinding mainPanelBinding9 = soundPlayerActivity.binding;
                LinearLayout linearLayout2;
                if (mainPanelBinding9 == null) {
                    linearLayout2 = null;
                } else {
                    linearLayout2 = mainPanelBinding9.listTwo;
                }
                Objects.requireNonNull(linearLayout2);
                // The list moves ten of its widths to the left, so a list 200 px wide goes to
                // translationX -2000. For false, listTranslation keeps its initial 0.
                listTranslation = (float) linearLayout2.getWidth() * -10;
            }
            MainPanelBinding mainPanelBinding10 = soundPlayerActivity.binding;
            if (mainPanelBinding10 != null) {
                linearLayout = mainPanelBinding10.listTwo;
            }
            Objects.requireNonNull(linearLayout);
            linearLayout.animate().setDuration(100L).translationX(listTranslation).withEndAction(new VisibilitySetter(soundPlayerActivity, i));
        }
    }
}
