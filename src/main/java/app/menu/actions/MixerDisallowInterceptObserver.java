/*
 * On any delivered value, true or false, stops the MixerView's features scroll view and its
 * ancestors from intercepting the current touch gesture.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.MixerView;

public final class MixerDisallowInterceptObserver implements p.r.r_2 {
    public final MixerView mixerView;

    @Override
    public final void a(Object value) {
        MixerView mixer = this.mixerView;
        Boolean bool = (Boolean) value;
        int i = MixerView.DEFAULT_VALUE;
        mixer.getFeaturesScrollView().requestDisallowInterceptTouchEvent(true);
    }

    public MixerDisallowInterceptObserver(MixerView mixerView) {
        this.mixerView = mixerView;
    }
}
