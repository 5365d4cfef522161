/*
 * Reacts to a value either by showing a tap-target prompt on the sound menu's all-on button or by
 * handing off to the all-loud coach marks. Only Boolean.TRUE does anything. The prompt shows when
 * the menu is open and the App's coach marks still have the all-on flag set. Before the prompt
 * appears, that flag and showCoachMarks are cleared and saved, so later calls take the other
 * branch unless the flag is set again.
 */
package app.menu.actions;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.core.CoachMarkFinishListenerA;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.database.entity.CoachMarks;
import com.lanlevia.app.view.custom.SoundMenuController;
import p.r.r_2;

public final class AllOnCoachMarksShower implements r_2 {
    public final SoundMenuController controller;

    public AllOnCoachMarksShower(SoundMenuController soundMenuController) {
        this.controller = soundMenuController;
    }

    @Override
    public final void a(Object obj) {
        SoundMenuController soundMenuController = this.controller;
        int i = SoundMenuController.INITIAL_STATE;
        // Any other value, including null or Boolean.FALSE, leaves the flags and the UI untouched.
        if (Boolean.TRUE.equals(obj)) {
            App app;
            CoachMarks coachMarks;
            boolean showCoachMarks = false;
            // Each link is null-checked in order; if App.instance or its coachMarks is null, no
            // prompt is shown and the fallback below runs.
            if (soundMenuController.getSoundMenu().getOpened() && (app = App.instance) != null && (coachMarks = app.coachMarks) != null && coachMarks.isAllOnOff()) {
                showCoachMarks = true;
            }
            if (showCoachMarks) {
                // Marking the instant-mix coach as shown stops the fallback branch from calling
                // showAllLoudCoachMarks on later calls, as long as the mark stays set.
                soundMenuController.setInstantMixCoachShown(true);
                App app2 = App.instance;
                if (app2 != null) {
                    app2.setLoggedIn(true);
                }
                App app3 = App.instance;
                if (app3 != null) {
                    // While isCoachMarkShowing is true, PlaybackStartClickListener does not start
                    // playback.
                    app3.isCoachMarkShowing = true;
                }
                if (!(app3 == null || (coachMarks = app3.coachMarks) == null)) {
                    coachMarks.setShowCoachMarks(false);
                }
                App app4 = App.instance;
                if (!(app4 == null || (coachMarks = app4.coachMarks) == null)) {
                    coachMarks.setAllOnOff(false);
                }
                // saveCoachMarks runs only after both coach-mark flags are cleared, so the saved
                // state already has them off when the prompt is built.
                App app5 = App.instance;
                if (app5 != null) {
                    app5.saveCoachMarks();
                }
                Activity activity = soundMenuController.getActivity();
                // The prompt targets the root layout of the all-on button's binding, so the
                // highlighted focal area covers that whole button.
                ConstraintLayout constraintLayout = soundMenuController.getSoundMenu().getAllOnButton().getMenuButtonBinding().clRoot;
                String primaryText = soundMenuController.getActivity().getString(R.string.primary_all_on_off);
                String secondaryText = soundMenuController.getActivity().getString(R.string.secondary_all_on_off);
                Activity activity2 = soundMenuController.getActivity();
                int color = activity2.getColor(R.color.color_focal_prompt1);
                SoundMenuCloseCallback soundMenuCloseCallback = new SoundMenuCloseCallback(soundMenuController);
                MaterialTapTargetPrompt.Builder options = new MaterialTapTargetPrompt.Builder(activity);
                options.setTarget(constraintLayout);
                options.setCaptureTouchEventOnFocal(true);
                options.setFocalColour(color);
                options.setBackgroundColour(activity.getColor(R.color.color_background_prompt));
                options.setAutoDismiss(true);
                options.setPrimaryText(primaryText);
                options.setSecondaryText(secondaryText);
                // The prompt's state-change listener wraps a SoundMenuCloseCallback built for this
                // same controller.
                options.setPromptStateChangeListener(new CoachMarkFinishListenerA(soundMenuCloseCallback));
                options.show();
                return;
            }
            App app6 = App.instance;
            if (app6 != null) {
                // With no prompt shown, isCoachMarkShowing is cleared, so taps start playback again.
                app6.isCoachMarkShowing = false;
            }
            // The all-loud coach marks are shown only if the instant-mix coach has not yet been
            // marked as shown.
            if (!soundMenuController.getInstantMixCoachShown()) {
                soundMenuController.showAllLoudCoachMarks();
            }
        }
    }
}
