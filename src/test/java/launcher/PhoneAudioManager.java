package launcher;

import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * AudioManager as the phone does it: a registered device callback gets the current devices through its handler
 * (the main looper when none is given), after the registering code has run (Robolectric calls it back at once).
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(AudioManager.class)
public class PhoneAudioManager extends ShadowAudioManager {
    @Implementation
    @Override
    protected void registerAudioDeviceCallback(AudioDeviceCallback callback, Handler handler) {
        new Handler(handler != null ? handler.getLooper() : Looper.getMainLooper())
                .post(() -> super.registerAudioDeviceCallback(callback, handler));
    }
}
