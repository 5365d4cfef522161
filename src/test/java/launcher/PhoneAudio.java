package launcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's audio output, as a device reports it (AudioManager.getProperty OUTPUT_SAMPLE_RATE /
 * OUTPUT_FRAMES_PER_BUFFER): Robolectric has no audio hardware and would report none.
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(className = "android.media.AudioSystem", isInAndroidSdk = false)
public class PhoneAudio {
    @Implementation
    protected static int getPrimaryOutputSamplingRate() {
        return 48000;
    }

    @Implementation
    protected static int getPrimaryOutputFrameCount() {
        return 192;
    }

    /** The sample rates the phone's audio stack takes (AudioFormat checks rates against them; ExoPlayer builds formats). */
    @Implementation
    protected static int native_getMinSampleRate() {
        return 4000;
    }

    @Implementation
    protected static int native_getMaxSampleRate() {
        return 192000;
    }
}
