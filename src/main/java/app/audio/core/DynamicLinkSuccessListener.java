package app.audio.core;

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public final class DynamicLinkSuccessListener implements c.j.a.d.k.e {
    public final ResultCallback owner;

    public DynamicLinkSuccessListener(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object dynamicLinkData) {
        ResultCallback callback = this.owner;
        // String.valueOf turns a null field into the text "null", so onSuccess always receives a
        // non-null string.
        String shortLink = String.valueOf(((ShortDynamicLinkImpl) dynamicLinkData).q);
        callback.onSuccess(shortLink);
    }
}
