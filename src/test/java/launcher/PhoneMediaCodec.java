package launcher;

import android.media.MediaCodec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

/**
 * MediaCodec as the phone's codec does it: a callback set after configure (before start) still runs the codec
 * in asynchronous mode (Robolectric's codec decides at configure only, and then never calls the callback back).
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(MediaCodec.class)
public class PhoneMediaCodec extends ShadowMediaCodec {
    @Implementation
    @Override
    protected void native_setCallback(MediaCodec.Callback callback) {
        super.native_setCallback(callback);
        ReflectionHelpers.setField(ShadowMediaCodec.class, this, "isAsync", callback != null);
    }
}
