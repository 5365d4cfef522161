/*
 * Click handler that posts TRUE to the clickEvents of the InstrumentView it holds, gated on the
 * coach mark state.
 */
package app.menu.actions;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.InstrumentView;

public final class InstrumentClickListener implements View.OnClickListener {
    public final InstrumentView instrumentView;

    @Override
    public final void onClick(View view) {
        InstrumentView instrument = this.instrumentView;
        int i = InstrumentView.defaultValue;
        App app = App.instance;
        // Forwards the click only when App.instance is null or isCoachMarkShowing is false.
        if (!(app != null && app.isCoachMarkShowing)) {
            // The same TRUE is posted on every allowed click, so the arrival of a post marks the
            // click, not any change of value.
            instrument.clickEvents.postValue(Boolean.TRUE);
        }
    }

    public InstrumentClickListener(InstrumentView instrumentView) {
        this.instrumentView = instrumentView;
    }
}
