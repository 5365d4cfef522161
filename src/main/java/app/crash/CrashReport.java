/*
 * Turns a throwable into two text forms: the printed stack trace wrapped in a code fence, and a
 * JSON array with one object per stack frame giving the qualified method, file and line.
 */
package app.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashReport {

    public final Throwable throwable;

    public CrashReport(final Throwable throwable) {
        this.throwable = throwable;
    }

    public String stackTraceJson() {
        JSONArray array = new JSONArray();
        for (StackTraceElement element : throwable.getStackTrace()) {
            try {
                JSONObject json = new JSONObject();
                // Frame com.x.Foo.bar at Foo.java:12 yields
                // {"method":"com.x.Foo.bar","file":"Foo.java","lineNumber":12}.
                String method = "" + element.getClassName() + "."
                    + element.getMethodName();
                json.put("method", method);
                String fileName = element.getFileName() == null
                    ? "Unknown"
                    : element.getFileName();
                json.put("file", fileName);
                json.put("lineNumber", element.getLineNumber());
                array.put(json);
            } catch (JSONException e) {
                // Any JSON failure discards every frame and yields an empty array.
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
        return "``` \n " + sw.toString() + " \n ```";
    }
}
