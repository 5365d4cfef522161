/*
 * Trims a text view to fit a line budget and appends a read-more label. It runs once after the
 * first layout pass, then re-parses the result as HTML and highlights the label.
 */
package app.ui.listener

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewTreeObserver
import android.widget.TextView
import com.lanlevia.app.view.activity.SongDetailActivity

/**
 * Song Detail Screen.
 * Layout Listener to implement show more functionality
 */
class SongDetailLayoutListener(private val textView: TextView, private val maxLines: Int, private val readMoreText: String, private val activity: SongDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    @Suppress("DEPRECATION")
    override fun onGlobalLayout() {

        val obs = textView.viewTreeObserver
        // The listener is removed first, because setting the text below triggers another layout
        // that would otherwise re-enter this method.
        obs.removeOnGlobalLayoutListener(this)
        // A maxLines of 0 keeps only the first line. If it ends at character 40 and the label is 9
        // characters long, the text is cut at 32 (40 - 9 + 1) and " " plus the label is appended.
        if (maxLines == 0) { // Collapsed text view
            val lineEndIndex = textView.layout.getLineEnd(0)
            val text = textView.text.subSequence(0, lineEndIndex - readMoreText.length + 1).toString() + " " + readMoreText
            textView.text = text
            // LinkMovementMethod makes clickable spans in the text respond to touch.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // The joined plain string is parsed as HTML, so any markup in it is rendered, and
            // highlightText then marks the label in the spanned result.
            val fromHtml: Spanned = Html.fromHtml(textView.text.toString())
            val spannable = SongDetailActivity.highlightText(activity, fromHtml, readMoreText)
            textView.setText(spannable, TextView.BufferType.SPANNABLE)

        } else if (maxLines > 0 && textView.lineCount >= maxLines) {
            val lineEndIndex = textView.layout.getLineEnd(maxLines - 1)
            val text = textView.text.subSequence(0, (lineEndIndex - readMoreText.length + 1).coerceAtLeast(0)).toString() + " " + readMoreText
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
            val fromHtml: Spanned = Html.fromHtml(textView.text.toString())
            val spannable = SongDetailActivity.highlightText(activity, fromHtml, readMoreText)
            textView.setText(spannable, TextView.BufferType.SPANNABLE)
        } else { // Otherwise keep the whole text and append the link text
            // Shorter text ends at its last line's end, so nothing is cut before the label is
            // added.
            val lineEndIndex = textView.layout.getLineEnd(textView.layout.lineCount - 1)
            val text = textView.text.subSequence(0, lineEndIndex).toString() + " " + readMoreText
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
            val fromHtml: Spanned = Html.fromHtml(textView.text.toString())
            val spannable = SongDetailActivity.highlightText(activity, fromHtml, readMoreText)
            textView.setText(spannable, TextView.BufferType.SPANNABLE)
        }

    }

}
