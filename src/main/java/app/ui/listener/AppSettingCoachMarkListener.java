/*
 * When the switch is toggled, stores the checked state in the app's coach marks and posts false to
 * the connectivity and session state holders. It then persists the coach marks. Each step reads
 * App.instance again and is skipped if the instance or the field it needs is null, so one missing
 * piece silences only that step.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;
import android.widget.CompoundButton;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.CoachMarks;
import com.lanlevia.app.view.activity.AppSettingActivity;

public final class AppSettingCoachMarkListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The listener has no fields, so this one shared object can be reused for any switch.
     */
    public static final AppSettingCoachMarkListener INSTANCE = new AppSettingCoachMarkListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = AppSettingActivity.DEFAULT_VALUE;
        s.n.b.h.e(compoundButton, "$noName_0");
        App app = App.instance;
        if (app != null) {
            CoachMarks coachMarks = app.coachMarks;
            if (coachMarks != null) {
                coachMarks.update(z);
            }
        }
        App app2 = App.instance;
        if (app2 != null) {
            MutableLiveData<Boolean> connectivityStateData = app2.connectivityStateData;
            if (connectivityStateData != null) {
                // postValue queues the value for the main thread, so observers may see false only
                // after this method has returned.
                connectivityStateData.postValue(Boolean.FALSE);
            }
        }
        App app3 = App.instance;
        if (app3 != null) {
            MutableLiveData<Boolean> sessionStateData = app3.sessionStateData;
            if (sessionStateData != null) {
                sessionStateData.postValue(Boolean.FALSE);
            }
        }
        App app4 = App.instance;
        if (app4 != null) {
            // Saving comes last, so the stored coach marks include the update made at the start.
            app4.saveCoachMarks();
        }
    }
}
