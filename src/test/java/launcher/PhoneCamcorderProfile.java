package launcher;

import android.media.CamcorderProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;

/**
 * The phone's back camera's recording profiles, as CamcorderProfile.get(quality) reports them: it records 720p
 * (H.264 at 10 Mbit/s, 30 fps, AAC stereo at 48 kHz), which is also its lowest and highest quality (Robolectric
 * has no camera and reports none). Registered for every test and the start in robolectric.properties.
 */
@Implements(CamcorderProfile.class)
public class PhoneCamcorderProfile extends ShadowCamcorderProfile {
    @Implementation
    protected static CamcorderProfile get(int quality) {
        if (quality != CamcorderProfile.QUALITY_LOW && quality != CamcorderProfile.QUALITY_HIGH
                && quality != CamcorderProfile.QUALITY_720P) return null;
        return createProfile(30, quality, 2, 2, 10000000, 30, 1280, 720, 3, 96000, 48000, 2);
    }
}
