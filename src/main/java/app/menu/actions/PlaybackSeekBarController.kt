/*
 * Binds a 0–100 seek bar to the shared SongPlayer. Position updates arrive through a
 * lifecycle-bound observer. During a drag, the elapsed and remaining labels preview the target
 * time, and the player seeks only when the touch ends. userSeeking is set true while the user
 * drags and cleared after the seek; it is a public field so other code can check it.
 */
package app.menu.actions

import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.audio.mixer.SongPlayer

class PlaybackSeekBarController(
    lifecycleOwner: LifecycleOwner,
    @JvmField val seekBar: SeekBar,
    @JvmField val elapsedView: TextView?,
    @JvmField val remainingView: TextView?
) {

    @JvmField var userSeeking = false

    /**
     * Each access first creates the SongPlayer singleton if it is missing, so the !! that follows
     * does not fail.
     */
    init {
        if (SongPlayer.Companion.getInstance() == null) {
            SongPlayer.Companion.setInstance(SongPlayer())
        }
        SongPlayer.Companion.getInstance()!!.positionLiveData
            .observe(lifecycleOwner, PlaybackProgressObserver(this))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (SongPlayer.Companion.getInstance() == null) {
                    SongPlayer.Companion.setInstance(SongPlayer())
                }
                val resolvedDuration = SongPlayer.Companion.getInstance()!!.resolveDuration()
                // Progress is treated as a percent. For example, 50 on a 180000 ms track gives 0.5
                // × 180000 = 90000 ms.
                val progressPercent = seekBar.progress.toFloat() / 100
                val targetMillis = (resolvedDuration.toFloat() * progressPercent).toLong()
                if (SongPlayer.Companion.getInstance() == null) {
                    SongPlayer.Companion.setInstance(SongPlayer())
                }
                // The seek is issued once, on release, rather than on every progress step.
                SongPlayer.Companion.getInstance()!!.player.seek(targetMillis.toLong())
                this@PlaybackSeekBarController.userSeeking = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Nothing needed here
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes not made by the user leave the labels and userSeeking untouched.
                if (fromUser) {
                    userSeeking = true
                    if (SongPlayer.Companion.getInstance() == null) {
                        SongPlayer.Companion.setInstance(SongPlayer())
                    }
                    val resolvedDuration = SongPlayer.Companion.getInstance()!!.resolveDuration()
                    val targetMillis = ((seekBar.progress.toFloat() / 100) * resolvedDuration).toLong()
                    if (elapsedView != null) {
                        elapsedView.setText(TimeFormatter.formatTime(targetMillis))
                    }
                    if (remainingView != null) {
                        if (SongPlayer.Companion.getInstance() == null) {
                            SongPlayer.Companion.setInstance(SongPlayer())
                        }
                        // Remaining time is the duration minus the target. For example, 180000 −
                        // 90000 = 90000 ms, shown as 01:30.
                        remainingView.setText(
                            TimeFormatter.formatTime(
                                SongPlayer.Companion.getInstance()!!.resolveDuration() - targetMillis
                            )
                        )
                    }
                }
            }
        })
    }
}
