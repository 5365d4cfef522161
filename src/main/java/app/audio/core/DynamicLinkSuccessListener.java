/*
 * Adapts a Play Services task success listener for a shortened Firebase dynamic link, passing the
 * link on to the ResultCallback as a string.
 */
package app.audio.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class DynamicLinkSuccessListener implements OnSuccessListener<ShortDynamicLink> {
    public final ResultCallback owner;

    public DynamicLinkSuccessListener(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(ShortDynamicLink dynamicLinkData) {
        ResultCallback callback = this.owner;
        // String.valueOf turns a null short link into the text "null" rather than throwing.
        String shortLink = String.valueOf(dynamicLinkData.getShortLink());
        callback.onSuccess(shortLink);
    }
}
