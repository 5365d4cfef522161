/*
 * Draws time-stamped lyric lines stacked vertically and scrolled so the active line sits near the
 * vertical middle. When there are no lines, it draws a message on a rounded background instead.
 * Lines enter through setmLyricInfo or setmChordsInfo, which copy them into LyricLines, set
 * lineCount and fill lineOffsets with the extra height of wrapped lines. setmBackingVocal adds a
 * second set of lines, shown in parentheses under the current and next lines. scrollToTime posts a
 * LyricPositionUpdater to the handler; onDraw then reads scrollOffset, currentLine and
 * backingIndex. All vertical spacing comes from lineHeight, which is textHeight plus lineSpace.
 */
package com.lanlevia.app.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.DynamicLayout;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.audio.AttrIds;
import app.menu.actions.LyricPositionUpdater;
import app.menu.actions.LyricRedrawRunnable;
import app.menu.actions.LyricScrollRunnable;

import com.lanlevia.app.R;
import com.lanlevia.app.model.SoundChords;
import com.lanlevia.app.model.SoundLyrics;

import java.util.ArrayList;
import java.util.List;

public class LyricView extends View {
    public static final int DEFAULT_VALUE = 0;
    public boolean fadeEdges;
    public String noLyricsText;
    public int lineColor;
    public int textSize;
    public float lineSpace = 0f;
    public int currentLineColor;
    public float fadeRange = 0f;
    public int alignment;
    public TextPaint textPaint;
    public Paint timePaint;
    public int layoutWidth;
    public int backgroundColor;
    public int padding;

    public boolean unusedFlag = false;
    public float scrollOffset = 0f;
    public int currentLine = 0;
    /**
     * Index into backingVocal.lines for the current line, or -1 for none; when it is not -1,
     * onDraw reads backingVocal.lines at this index, so it must be valid there.
     */
    public int backingIndex = -1;
    public int lastIndex = -1;
    public int unusedIndex = 0;
    /**
     * Filled in onLayout; its width sets the x position of left-aligned text.
     */
    public final Rect leftRect = new Rect();
    /**
     * Bounds of placeholderTime measured with timePaint; its width sets the x position of
     * right-aligned text.
     */
    public Rect timeBounds;
    public String placeholderTime = "00:00";

    public final static int defaultValue = 0;

    public final int strokeColor = Color.parseColor("#EFEFEF");
    public final int fillColor = Color.parseColor("#EFEFEF");

    public LyricLines lines;
    public LyricLines backingVocal;
    public int lineCount;
    public int textHeight;
    public float lineHeight;

    public final List<Integer> lineOffsets = new ArrayList<>();
    public boolean multiLine = false;
    public int totalHeight = 0;

    public final Object lock = new Object();
    /**
     * Bound to the looper of the thread that builds the view; scrollToTime posts its position
     * updates here.
     */
    public final Handler mainHandler = new Handler(Looper.myLooper());
    public boolean smooth = true;
    public Handler delayHandler = new Handler(Looper.myLooper());
    public Runnable scrollRunnable = new LyricScrollRunnable(this);
    public Runnable redrawRunnable = new LyricRedrawRunnable(this);


    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // handle attributes
        final TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.buttonAttrIds);
        // Attributes are read by position in AttrIds.buttonAttrIds, so each index must match that
        // array's order; the second argument is the fallback when the attribute is absent.
        fadeEdges = attributes.getBoolean(2, false);

        // noLyricsText must be non-null before updateLineMetrics runs, because its bounds give
        // textHeight.
        if (attributes.getString(4) != null)
            noLyricsText = attributes.getString(4);
        else
            noLyricsText = getResources().getString(R.string.no_lyrics_message);
        attributes.getColor(5, Color.parseColor("#606A7E"));
        lineColor = attributes.getColor(9, Color.parseColor("#78849E"));
        currentLineColor = attributes.getColor(3, Color.parseColor("#FFFFFF"));
        // The default of 16sp becomes pixels here, e.g. 32 px at a scale of 2.
        textSize = attributes.getDimensionPixelSize(10, (int) toPixels(TypedValue.COMPLEX_UNIT_SP, 16));
        // 0 means left, 2 means right, and any other value means center; the default 1 is center.
        alignment = attributes.getInt(8, 1);
        layoutWidth = attributes.getDimensionPixelSize(7, (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 300));
        lineSpace = attributes.getDimensionPixelSize(6, (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 25));
        backgroundColor = attributes.getColor(0, Color.parseColor("#606A7E"));
        padding = attributes.getDimensionPixelSize(1, (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 10));

        attributes.recycle();

        // paint used to display the regular text
        textPaint = new TextPaint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);

        // Same mapping as setAlignment: 0 gives LEFT, 2 gives RIGHT and anything else gives
        // CENTER.
        switch (alignment) {
            case 0: {
                textPaint.setTextAlign(Paint.Align.LEFT);
                break;
            }
            case 2: {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            }
            default:
                textPaint.setTextAlign(Paint.Align.CENTER);
                break;
        }


        Paint actualTextFill = new Paint();
        actualTextFill.setDither(true);
        actualTextFill.setAntiAlias(true);
        actualTextFill.setColor(fillColor);
        actualTextFill.setStyle(Paint.Style.FILL_AND_STROKE);
        actualTextFill.setAlpha(128);

        Paint actualTextStroke = new Paint();
        actualTextStroke.setDither(true);
        actualTextStroke.setAntiAlias(true);
        actualTextStroke.setColor(strokeColor);
        actualTextStroke.setAlpha(64);
        actualTextStroke.setStrokeWidth(1f);
        actualTextStroke.setStyle(Paint.Style.STROKE);

        timePaint = new Paint();
        timePaint.setDither(true);
        timePaint.setAntiAlias(true);
        timePaint.setColor(Color.WHITE);
        timePaint.setTextAlign(Paint.Align.RIGHT);
        timePaint.setTextSize(toPixels(TypedValue.COMPLEX_UNIT_SP, 10));

        // updateLineMetrics is also called directly afterwards, so textHeight and lineHeight match
        // the final size and spacing whether or not the setters changed anything.
        setRawTextSize(textSize);
        setLineSpace(lineSpace);
        updateLineMetrics();

        // Measured after timePaint's size is set, so the width matches the 10sp time text.
        timeBounds = new Rect();
        timePaint.getTextBounds(placeholderTime, 0, placeholderTime.length(), timeBounds);
    }


    /**
     * Left gives leftRect width + 17, right gives width - 20 - time width - 7 (e.g. 1080 - 20 - 60
     * - 7 = 993), and center gives half the width; the left and right results are truncated to
     * int.
     */
    private float getXValue() {
        int x;
        switch (alignment) {
            case 0: { // LEFT
                x = (int) (leftRect.width() + 17);
                break;
            }
            case 2: { // RIGHT
                x = (int) (getWidth() - 20 - timeBounds.width() - 7);
                break;
            }
            default:// CENTER
                return getWidth() * 0.5f;
        }

        return x;
    }

    /**
     * The value is treated as dp and converted. The metrics and scrollOffset are recomputed so the
     * current line keeps its place under the new spacing.
     */
    private void setLineSpace(float value) {
        if (lineSpace != value) {
            lineSpace = toPixels(TypedValue.COMPLEX_UNIT_DIP, value);
            updateLineMetrics();
            scrollOffset = offsetForLine(currentLine);
            refresh();
        }
    }

    /**
     * The size is taken in pixels and applied as is. Only a real change recomputes the metrics,
     * keeps the current line's scroll position and redraws.
     */
    private void setRawTextSize(float size) {
        if (size != textPaint.getTextSize()) {
            textPaint.setTextSize(size);
            updateLineMetrics();
            scrollOffset = offsetForLine(currentLine);
            refresh();
        }
    }

    /**
     * Never returns null. Null data gives a container whose list is null, and each model line's
     * text, start and end times are copied in index order.
     */
    public final LyricLines buildLines(SoundLyrics data) {
        LyricLines lyricLines = new LyricLines();

        if (data == null)
            return lyricLines;

        ArrayList<LyricLine> subStringList = new ArrayList<>();

        for (int i = 0; i < data.linesCount(); i++) {
            LyricLine line = new LyricLine();
            line.text = data.getLine(i).getText();
            line.startTimeMs = data.getLine(i).getStartTimeMs();
            line.endTimeMs = data.getLine(i).getEndTimeMs();
            subStringList.add(line);
        }
        lyricLines.lines = subStringList;
        return lyricLines;
    }

    /**
     * Uses system resources when there is no context; e.g. 10 dp at density 3 gives 30 px.
     */
    public final float toPixels(int unit, float value) {
        Context context = getContext();
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
    }

    /**
     * invalidate is only legal on the UI thread, so calls from other threads use postInvalidate
     * instead.
     */
    public final void refresh() {
        if (Looper.getMainLooper() == Looper.myLooper())
            invalidate(); // refresh view now
        else
            postInvalidate(); // refresh view soon
    }

    /**
     * Returns at once; the line and offset change is done by the posted LyricPositionUpdater,
     * which runs on the handler's thread.
     */
    public void scrollToTime(long time, boolean smooth) {
        this.smooth = smooth;

        synchronized (lock) {
            mainHandler.post(new LyricPositionUpdater(this, time));

        }
    }

    /**
     * Scroll distance that places a line: with lineHeight 60 and index 3, a single-line layout
     * gives 120, and multiLine adds lineOffsets at index 2. Index 0 gives -lineHeight.
     */
    public final float offsetForLine(int lineIndex) {
        if (multiLine && lineIndex > 1) {
            return (((lineIndex - 1) * lineHeight) + lineOffsets.get(lineIndex - 1));
        } else
            return (lineIndex - 1) * lineHeight;
    }

    /**
     * One height, measured from noLyricsText, is used for every line; e.g. text height 40 plus
     * lineSpace 75 gives lineHeight 115.
     */
    public final void updateLineMetrics() {
        Rect textBounds = new Rect();
        textPaint.getTextBounds(noLyricsText, 0, noLyricsText.length(), textBounds);
        textHeight = textBounds.height();
        lineHeight = textHeight + lineSpace;
    }

    public final boolean hasLines() {
        return (lines != null && lines.lines != null && lines.lines.size() > 0);
    }


    /**
     * Each line is laid out 300dp wide with a line break and a second string appended. Every
     * layout line beyond the first adds textHeight to the running total, so three layout lines
     * with textHeight 40 add 80. Since every layout has at least one line, multiLine is set true
     * whenever the list is non-empty.
     */
    public void computeLineOffsets() {
        lineOffsets.clear();
        totalHeight = 0;
        if (lines != null && lines.lines != null && lines.lines.size() > 0) {
            for (int i = 0; i < lines.lines.size(); i++) {
                String text = "<html>" + lines.lines.get(i).text + "<br>" + "txtBackingVocal" + "</html>";

                DynamicLayout mainText = new DynamicLayout(Html.fromHtml(text),
                        textPaint,
                        (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 300),
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                if (mainText.getLineCount() > 0) {
                    multiLine = true;
                    totalHeight = totalHeight + (mainText.getLineCount() - 1) * textHeight;
                }
                // The list was just cleared, so inserting at i appends and keeps offsets aligned
                // with line indices.
                lineOffsets.add(i, totalHeight);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!hasLines()) {
            // if there are no lines then display a message indicating this
            // rather than anything else
            if (noLyricsText != null && !noLyricsText.trim().isEmpty()) {
                // The message is wrapped in a white font tag so Html.fromHtml colors it regardless
                // of textPaint's color.
                String text = "<html>" + "<font color='#FFFFFF'>" + noLyricsText + "</font>" + "</html>";
                StaticLayout mainText = new StaticLayout(Html.fromHtml(text),
                        textPaint,
                        this.layoutWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                // The layout's top-left sits at the view's center. The rounded rectangle spans the
                // ellipsized width around that point and runs from padding above to padding below
                // the layout.
                float xOfText = getMeasuredWidth() / 2f;
                float yOfText = getMeasuredHeight() / 2f;
                Paint bg_paint = new Paint();
                bg_paint.setColor(backgroundColor);
                canvas.drawRoundRect(
                        xOfText - (mainText.getEllipsizedWidth() / 2) - this.padding,
                        yOfText - this.padding,
                        xOfText + (mainText.getEllipsizedWidth() / 2) + this.padding,
                        yOfText + mainText.getHeight() + this.padding,
                        20, 20,
                        bg_paint);

                canvas.save();
                canvas.translate(xOfText, yOfText);
                mainText.draw(canvas);
                canvas.restore();
            }
        } else {
            // Lines are walked in order; lines above the view are skipped and the first line below
            // it ends the loop.
            for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                // figure out x offset
                final float x = getXValue();

                float y;
                // With height 1000, lineHeight 100, scrollOffset 200, index 3 and a previous
                // offset of 40, y = 500 + 300 - 200 + 40 = 640. The other path instead lifts the
                // line by a fixed 25 px.
                if (multiLine && lineIndex > 0)
                    y = (((getMeasuredHeight() * 0.5f) + (lineIndex * lineHeight) - scrollOffset) + lineOffsets.get(lineIndex - 1));
                else
                    y = (((getMeasuredHeight() * 0.5f) + (lineIndex * lineHeight) - scrollOffset) - 25f);

                // y only grows with the index, because the offsets are running totals, so once a
                // line is past the bottom no later line can be visible.
                if (y < 0) continue;
                else if (y > getHeight()) break;

                // set text color based on whether this is the current line
                if (lineIndex == currentLine - 1) {
                    textPaint.setColor(currentLineColor);
                } else
                    textPaint.setColor(lineColor);

                // fadeRange is set in onLayout. Before layout it is 0, so neither fade test can
                // pass and the divisions below are never reached.
                if (fadeEdges) {
                    if (y > (getHeight() - fadeRange) || y < fadeRange) {
                        float alpha;
                        if (y < fadeRange) {
                            // Alpha is 26 + 230 * y / fadeRange, truncated, e.g. fadeRange 400 and
                            // y 200 give 141. It rises from 26 at the edge toward 255, the value
                            // used outside the fade band.
                            alpha = ((y / fadeRange) * 23000.0f);
                            alpha = (26 + (int) (alpha * 0.01f));
                        } else {
                            // Mirror of the top case, using the distance from the bottom edge.
                            alpha = ((getHeight() - y) * 23000.0f / fadeRange);
                            alpha = (26 + (int) (alpha * 0.01f));
                        }

                        textPaint.setAlpha((int) alpha);
                    } else
                        textPaint.setAlpha(255);
                } else
                    textPaint.setAlpha(255);


                // Without wrapping, the text is drawn at baseline y with textPaint's own
                // alignment.
                if (!multiLine)
                    canvas.drawText(lines.lines.get(lineIndex).text, x, y, textPaint);
                else {
                    String mainText = lines.lines.get(lineIndex).text;
                    String subText = null;

                    if (mainText != null && !mainText.trim().isEmpty()) {
                        StaticLayout text = null;
                        // The current line is drawn in white. When backingIndex is set, that
                        // backing line follows in blue parentheses, and a rounded background
                        // centered horizontally on x goes behind the whole layout.
                        if (lineIndex == currentLine - 1) {
                            String color = "#FFFFFF";

                            if (backingIndex != -1)
                                subText = backingVocal.lines.get(backingIndex).text;

                            StringBuilder builder = new StringBuilder();
                            builder.append("<html>");
                            builder.append("<font color='").append(color).append("'>");
                            builder.append(mainText);
                            builder.append("</font>");


                            if (subText != null) {
                                builder.append("<br>");
                                builder.append("<font color='#3497FD'>");
                                builder.append("(");
                                builder.append(subText);
                                builder.append(")");
                                builder.append("</font>");
                            }
                            builder.append("</html>");

                            text = new StaticLayout(Html.fromHtml(builder.toString()),
                                    textPaint,
                                    this.layoutWidth,
                                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

                            Paint bg_paint = new Paint();
                            bg_paint.setColor(backgroundColor);

                            canvas.drawRoundRect((x - (text.getEllipsizedWidth() / 2) - this.padding),
                                    (y - this.padding),
                                    (x + (text.getEllipsizedWidth() / 2) + this.padding),
                                    (y + text.getHeight() + this.padding),
                                    20, 20,
                                    bg_paint);
                        } else if (lineIndex == currentLine) {
                            String color = "#78849E";
                            long startIndex = lines.lines.get(lineIndex).startTimeMs;
                            long endIndex = lines.lines.get(lineIndex).endTimeMs;

                            if (backingVocal != null && backingVocal.lines != null) {
                                for (int i = 0; i < backingVocal.lines.size(); i++) {
                                    if (backingVocal.lines.get(i).startTimeMs >= startIndex && backingVocal.lines.get(i).startTimeMs < endIndex) {
                                        subText = backingVocal.lines.get(i).text;
                                        break;
                                    } else {
                                        subText = null;
                                    }
                                }

                            }

                            StringBuilder builder = new StringBuilder();
                            builder.append("<html>");
                            builder.append("<font color='").append(color).append("'>");
                            builder.append(mainText);
                            builder.append("</font>");


                            if (subText != null) {
                                builder.append("<br>");
                                builder.append("<font color='#3497FD'>");
                                builder.append("(");
                                builder.append(subText);
                                builder.append(")");
                                builder.append("</font>");
                            }
                            builder.append("</html>");

                            text = new StaticLayout(Html.fromHtml(builder.toString()),
                                    textPaint,
                                    this.layoutWidth,
                                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                        } else {
                            text = new StaticLayout(mainText,
                                    textPaint,
                                    this.layoutWidth,
                                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                        }
                        // The layout draws from the origin, so translate puts its top-left at (x,
                        // y); save and restore keep the shift from reaching the next line.
                        canvas.save();
                        canvas.translate(x, y);
                        text.draw(canvas);
                        canvas.restore();
                    } else {
                        canvas.save();
                        canvas.translate(x, y);
                        canvas.restore();
                    }
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A square 15sp on a side, 7dp from the left edge and centered vertically. Its width of
        // 15sp is what getXValue adds 17 to for left alignment.
        leftRect.set((int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 7),
                (int) ((getHeight() * 0.5f) - 0.5f * toPixels(TypedValue.COMPLEX_UNIT_SP, 15)),
                (int) (toPixels(TypedValue.COMPLEX_UNIT_SP, 15) + toPixels(TypedValue.COMPLEX_UNIT_DIP, 7)),
                (int) ((getHeight() * 0.5f) + 0.5f * toPixels(TypedValue.COMPLEX_UNIT_SP, 15))
        );
        // The fade band is 40% of the view's width, applied to the vertical distance from the top
        // and bottom edges.
        fadeRange = getWidth() * 0.4f;
    }

    /**
     * Only the paint alignment and redraw change here; line offsets and metrics stay as they are.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        switch (alignment) {
            case 0:
                textPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case 2:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            default:
                textPaint.setTextAlign(Paint.Align.CENTER);
                break;
        }
        refresh();
    }

    /**
     * Null input gives a container with a null list; onDraw checks for this before scanning
     * backing lines.
     */
    public void setmBackingVocal(SoundLyrics backingVocal) {
        this.backingVocal = buildLines(backingVocal);
        refresh();
    }

    /**
     * Copies chord lines the same way buildLines copies lyric lines. Null data or a null line list
     * leaves an empty container and lineCount 0.
     */
    public void setmChordsInfo(SoundChords data) {
        if (data != null && data.getLines() != null) {
            lines = new LyricLines();

            ArrayList<LyricLine> subStringList = new ArrayList<>();

            for (int i = 0; i < data.linesCount(); i++) {
                LyricLine line = new LyricLine();
                line.text = data.getLine(i).getText();
                line.startTimeMs = data.getLine(i).getStartTimeMs();
                line.endTimeMs = data.getLine(i).getEndTimeMs();
                subStringList.add(line);
            }
            lines.lines = subStringList;
        } else
            lines = new LyricLines();

        if (lines != null && lines.lines != null)
            lineCount = lines.lines.size();
        else
            lineCount = 0;

        // On the UI thread, invalidate only schedules a draw, so the offsets computed next are in
        // place before onDraw runs.
        refresh();
        computeLineOffsets();
    }

    /**
     * buildLines never returns null, so lineCount is the list size, or 0 when the list is null or
     * empty.
     */
    public void setmLyricInfo(SoundLyrics data) {
        lines = buildLines(data);
        if (lines != null && lines.lines != null && lines.lines.size() > 0)
            lineCount = lines.lines.size();
        else
            lineCount = 0;

        refresh();
        computeLineOffsets();
    }

    /**
     * Holder for a list of lines; the list is null when built from null input.
     */
    public static class LyricLines {
        public List<LyricLine> lines;
    }

    /**
     * One lyric line with its start and end times in milliseconds, as copied from the model.
     */
    public static class LyricLine {
        public String text;
        public long startTimeMs;
        public long endTimeMs;
    }

}
