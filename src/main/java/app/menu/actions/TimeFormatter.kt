/*
 * Formats a millisecond duration as zero-padded minutes and seconds.
 */
package app.menu.actions

import java.util.concurrent.TimeUnit

object TimeFormatter {
    @JvmStatic
    fun formatTime(durationMillis: Long): String {

        val duration = durationMillis.toLong()

        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        // Seconds wrap at 60 while minutes keep growing. For example, 125000 ms gives 2 min 5 s,
        // shown as 02:05, and past 99 minutes the minute part grows beyond two digits.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60

        return "${if (minutes > 9) "$minutes" else "0$minutes"}:" +
            (if (seconds > 9) "$seconds" else "0$seconds").subSequence(
                0,
                2
            )
    }
}
