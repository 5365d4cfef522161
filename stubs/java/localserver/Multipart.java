/*
 * Part of the local backend stand-in: reads the first file part of a multipart/form-data body.
 */
package localserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private Multipart() {
    }

    static byte[] firstFile(byte[] body, String contentType) {
        int[] span = span(body, contentType);
        return span == null ? null : Arrays.copyOfRange(body, span[0], span[1]);
    }

    static String fileName(byte[] body, String contentType) {
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : "upload.bin";
    }

    /** Start and end of the first part that has a filename. */
    private static int[] span(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + b.group(1);
        int part = text.indexOf(boundary);
        while (part >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", part);
            if (headersEnd < 0) return null;
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (next < 0) return null;
            if (text.substring(part, headersEnd).contains("filename=")) return new int[]{headersEnd + 4, next};
            part = text.indexOf(boundary, next + 2);
        }
        return null;
    }
}
