/*
 * Part of the local backend stand-in: makes the media files that the seed data names (no files are fetched):
 * "*.wav" is a tone of a few seconds whose pitch comes from the name, "*.png"/"*.jpg" a solid colour image,
 * "*.mp4" an MPEG-4 file of blank frames.
 */
package localserver;

import com.google.gson.JsonArray;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    static final int RATE = 44100;
    static final int SECONDS = 8;

    private Media() {
    }

    static byte[] make(String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".wav")) return tone(name);
        if (lower.endsWith(".png") || lower.endsWith(".jpg")) return image(name);
        if (lower.endsWith(".mp4")) return video();
        return null;
    }

    /** 16-bit stereo PCM WAV: a sine tone between 220 and 880 Hz. */
    static byte[] tone(String name) {
        double freq = 220 + Math.floorMod(name.hashCode(), 660);
        int frames = RATE * SECONDS;
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + frames * 4).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2).putInt(RATE)
                .putInt(RATE * 4).putShort((short) 4).putShort((short) 16);
        b.put("data".getBytes()).putInt(frames * 4);
        for (int i = 0; i < frames; i++) {
            short s = (short) (Math.sin(2 * Math.PI * freq * i / RATE) * 8000);
            b.putShort(s).putShort(s);
        }
        return b.array();
    }

    /** As the phone's recorder writes one: an ftyp box, then an mdat box of blank frames (30 a second). */
    static byte[] video() {
        int frames = SECONDS * 30;
        ByteBuffer b = ByteBuffer.allocate(24 + frames);
        b.putInt(16).put("ftypmp42".getBytes()).putInt(0).putInt(8 + frames).put("mdat".getBytes());
        return b.array();
    }

    static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Peak level (0..100) of each second of a 16-bit PCM WAV file's samples; none for another file. */
    static JsonArray amplitudes(byte[] file) {
        JsonArray data = new JsonArray();
        if (file == null || file.length < 12 || !new String(file, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) return data;
        ByteBuffer b = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        int channels = 0, rate = 0, bits = 0;
        for (int at = 12; at + 8 <= file.length; ) {
            String chunk = new String(file, at, 4, StandardCharsets.US_ASCII);
            int size = b.getInt(at + 4);
            if (chunk.equals("fmt ")) {
                channels = b.getShort(at + 10);
                rate = b.getInt(at + 12);
                bits = b.getShort(at + 22);
            } else if (chunk.equals("data")) {
                if (bits != 16 || channels < 1 || rate < 1) return data;
                int samples = Math.min(size, file.length - at - 8) / 2, perSecond = rate * channels, peak = 0;
                for (int i = 0; i < samples; i++) {
                    peak = Math.max(peak, Math.abs(b.getShort(at + 8 + i * 2)));
                    if ((i + 1) % perSecond == 0 || i == samples - 1) {
                        data.add(peak * 100 / 32768);
                        peak = 0;
                    }
                }
                return data;
            }
            at += 8 + size + (size & 1);
        }
        return data;
    }
}
