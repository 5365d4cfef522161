/*
 * On click, asks the App singleton to launch the player activity from the main screen, then sets a
 * slide-up transition for it.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainTransitionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        int i = MainActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        App app = App.instance;
        if (app != null) {
            app.launchPlayerActivity(mainActivity);
        }
        // This runs even when App.instance is null, so the transition is set whether or not a
        // launch happened.
        mainActivity.overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_slide_out_up);
    }

    public MainTransitionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
