package app.menu.actions;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.InstrumentView;

/**
 * Long-press handler for an InstrumentView. It forwards the press only while no coach mark is
 * showing.
 */
public final class InstrumentLongClickListener implements View.OnLongClickListener {
    public final InstrumentView instrumentView;

    @Override
    public final boolean onLongClick(View view) {
        InstrumentView instrument = this.instrumentView;
        int i = InstrumentView.defaultValue;
        App app = App.instance;
        boolean handled = false;
        // Acts only when App.instance is null or isCoachMarkShowing is false. Otherwise it returns
        // false, so the press is not consumed.
        if (!(app != null && app.isCoachMarkShowing))
            handled = true;
        if (handled) {
            // longClickEvents receives TRUE only when the press is also reported as handled.
            instrument.longClickEvents.postValue(Boolean.TRUE);
        }
        return handled;
    }

    public InstrumentLongClickListener(InstrumentView instrumentView) {
        this.instrumentView = instrumentView;
    }
}
