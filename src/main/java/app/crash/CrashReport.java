package app.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;

public class CrashReport {

    public final Throwable throwable;

    public CrashReport(final Throwable throwable) {
        this.throwable = throwable;
    }

    public String stackTraceJson() {
        v.b.a array = new v.b.a();
        for (StackTraceElement element : throwable.getStackTrace()) {
            try {
                v.b.b json = new v.b.b();
                String method = "" + element.getClassName() + "."
                    + element.getMethodName();
                json.w("method", method);
                // Frames with no source information report a null file name.
                String fileName = element.getFileName() == null
                    ? "Unknown"
                    : element.getFileName();
                json.w("file", fileName);
                json.w("lineNumber", element.getLineNumber());
                array.p(json);
            } catch (JSONException e) {
                // A single failing frame discards all frames and yields an empty array.
                return "[]";
            }
        }
        return array.toString();
    }

    @Override
    public String toString() {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // The opening fence plus newline makes the second line the first trace line, which
        // CrashHandler uses as the title.
        return "``` \n " + sw.toString() + " \n ```";
    }
}
