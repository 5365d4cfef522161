package app.menu.actions;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.base.util.ResourceStrings;
import com.sound.app.ui.core.CoachMarkFinishListener;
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
        // Only Boolean.TRUE does anything; false or null leaves all state untouched.
        if (Boolean.TRUE.equals(obj)) {
            App app;
            CoachMarks coachMarks;
            boolean showCoachMarks = false;
            // The prompt needs an open menu, an App instance with coach marks, and the All On/Off
            // mark still pending.
            if (soundMenuController.soundMenu.opened && (app = App.instance) != null && (coachMarks = app.coachMarks) != null && coachMarks.isAllOnOff()) {
                showCoachMarks = true;
            }
            if (showCoachMarks) {
                // Once this is set, later calls that skip the prompt no longer show the All Loud
                // coach marks.
                soundMenuController.instantMixCoachShown = true;
                App app2 = App.instance;
                if (app2 != null) {
                    app2.setLoggedIn(true);
                }
                App app3 = App.instance;
                if (app3 != null) {
                    // While isNetworkReady is true, PlaybackStartClickListener does not start
                    // playback.
                    app3.isNetworkReady = true;
                }
                if (!(app3 == null || (coachMarks = app3.coachMarks) == null)) {
                    coachMarks.setShowCoachMarks(false);
                }
                App app4 = App.instance;
                if (!(app4 == null || (coachMarks = app4.coachMarks) == null)) {
                    // Both coach-mark flags are cleared and then saved, so this prompt shows only
                    // once.
                    coachMarks.setAllOnOff(false);
                }
                App app5 = App.instance;
                if (app5 != null) {
                    app5.saveCoachMarks();
                }
                Activity activity = soundMenuController.activity;
                ConstraintLayout constraintLayout = soundMenuController.soundMenu.getAllOnButton().getMenuButtonBinding().menuView;
                String primaryText = ResourceStrings.getString(soundMenuController.activity, R.string.primary_all_on_off, "activity!!.getString(R.string.primary_all_on_off)");
                String secondaryText = ResourceStrings.getString(soundMenuController.activity, R.string.secondary_all_on_off, "activity!!.getString(R.string.secondary_all_on_off)");
                Activity activity2 = soundMenuController.activity;
                int color = activity2.getColor(R.color.color_focal_prompt1);
                SoundMenuCloseCallback soundMenuCloseCallback = new SoundMenuCloseCallback(soundMenuController);
                // The prompt targets the All On button's menu view, and closing it goes through
                // SoundMenuCloseCallback.
                x.a.a.a.n.d options = new x.a.a.a.i.e(activity);
                options.c_4 = constraintLayout;
                options.b = true;
                options.s = true;
                options.i = color;
                options.h = activity.getColor(R.color.color_background_prompt);
                options.u = true;
                options.d = primaryText;
                options.e = secondaryText;
                options.r = new CoachMarkFinishListener(soundMenuCloseCallback);
                options.b();
                return;
            }
            App app6 = App.instance;
            if (app6 != null) {
                // With no prompt shown, isNetworkReady is cleared, so taps start playback again.
                app6.isNetworkReady = false;
            }
            if (!soundMenuController.instantMixCoachShown) {
                soundMenuController.showAllLoudCoachMarks();
            }
        }
    }
}
