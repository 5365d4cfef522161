package launcher;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * MediaRecorder as the phone's recorder does it for an MPEG-4 output file: stop leaves the take at the output
 * path, an ftyp box then an mdat box holding one (blank) frame per frame time recorded (Robolectric's recorder
 * writes no file). PhoneMediaExtractor reads such a file back as one video track.
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(MediaRecorder.class)
public class PhoneMediaRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int frames = (int) Math.max(1, (System.currentTimeMillis() - startedAt) * Math.max(1, getVideoFrameRate()) / 1000);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(getOutputPath()))) {
            out.writeInt(16);
            out.writeBytes("ftypmp42");
            out.writeInt(0);
            out.writeInt(8 + frames);
            out.writeBytes("mdat");
            out.write(new byte[frames]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
