package launcher;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * MediaExtractor as the phone's media framework does it for a WAV file: one audio track with the file's
 * sample rate and channel count (Robolectric's extractor knows only tracks registered by hand); for an MP4 file
 * (ftyp box first) one 720p video track whose sample is its mdat box.
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(MediaExtractor.class)
public class PhoneMediaExtractor extends ShadowMediaExtractor {
    @Implementation
    @Override
    protected void setDataSource(String path) {
        if (path.toLowerCase().endsWith(".wav")) {
            byte[] head = new byte[44];
            try (InputStream in = new FileInputStream(path)) {
                if (in.read(head) == head.length) {
                    ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/raw", b.getInt(24), b.getShort(22)), new byte[0]);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd) {
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(fd));
            int size = in.available() >= 8 ? in.readInt() : 0;
            if (size > 0 && new String(in.readNBytes(4), "US-ASCII").equals("ftyp")) {
                in.skipNBytes(size - 8);
                while (in.available() > 0) {
                    size = in.readInt();
                    boolean mdat = new String(in.readNBytes(4), "US-ASCII").equals("mdat");
                    byte[] body = in.readNBytes(size - 8);
                    if (mdat) addTrack(DataSource.toDataSource(fd), MediaFormat.createVideoFormat("video/avc", 1280, 720), body);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.setDataSource(fd);
    }
}
