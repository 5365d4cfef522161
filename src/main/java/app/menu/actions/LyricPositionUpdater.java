/*
 * Syncs a LyricView to a playback time in milliseconds. It picks the first main lyric line
 * starting at or after that time and posts the view's scrollRunnable when the line changes. It
 * then picks the last backing vocal line that has already started and posts redrawRunnable. All
 * results go into the view's currentLine, backingIndex and lastIndex fields.
 */
package app.menu.actions;

import com.lanlevia.app.view.custom.LyricView;

public final class LyricPositionUpdater implements Runnable {
    public final LyricView lyricView;
    public final long time;

    @Override
    public final void run() {
        LyricView view = this.lyricView;
        long time = this.time;
        int index = 0;
        int newLine;

        // Finds the first line starting at or after the given time
        if (view.hasLines()) {
            int count = view.lineCount;
            newLine = 0;
            int fallbackLine = 0;
            // Null entries never match. Example with starts 0, 1000 and 2000 ms: time 1500 stops
            // at index 2; time 2500 matches none, so fallbackLine becomes 3 at the last index and
            // newLine ends as 3, one past the end.
            while (true) {
                if (newLine >= count) {
                    newLine = fallbackLine;
                    break;
                }
                LyricView.LyricLine lyricLine = view.lines.lines.get(newLine);
                if (lyricLine != null && lyricLine.startTimeMs >= time) {
                    break;
                }
                int lineCount = view.lineCount;
                if (newLine == lineCount - 1) {
                    fallbackLine = lineCount;
                }
                newLine++;
            }
        } else {
            newLine = 0;
        }

        int currentLine = view.currentLine;
        int backingLine = -1;
        if (currentLine != newLine) {
            // A new main line clears backingIndex. The backing search below sets it again only
            // when its result differs from lastIndex.
            view.backingIndex = -1;
            view.currentLine = newLine;
            if (!view.unusedFlag) {
                view.delayHandler.post(view.scrollRunnable);
            }
        }

        // The backing vocal line is the last one already started
        LyricView.LyricLines backingVocal = view.backingVocal;
        if (backingVocal != null && backingVocal.lines != null) {
            if (view.hasLines()) {
                int size = view.backingVocal.lines.size();
                // The scan keeps the last match. With backing starts 500 and 1800 ms and time 1500
                // the result is 0; with no match it stays -1.
                for (; index < size; index++) {
                    LyricView.LyricLine lyricLine = view.backingVocal.lines.get(index);
                    if (lyricLine != null && lyricLine.startTimeMs <= time) {
                        backingLine = index;
                    }
                }
            }

            if (view.lastIndex != backingLine) {
                view.backingIndex = backingLine;
                view.lastIndex = backingLine;
            }

            view.delayHandler.post(view.redrawRunnable);
        } else {
            view.backingIndex = -1;
        }
    }

    public LyricPositionUpdater(LyricView lyricView, long time) {
        this.lyricView = lyricView;
        this.time = time;
    }
}
