/*
 * Polls the activity's latency player every 40 ms during calibration and pushes each new step and
 * latency value to the dialog. Progress is shared through activity fields:
 * CURRENT_CALIBRATION_COUNT holds the last step seen, and REPEAT_STEP_COUNTER counts repeats on
 * step 1. Once the count passes LATENCY_CALIBRATION_STEPS, the result is saved, polling stops, and
 * a new check starts two seconds later.
 */
package app.ui.listener

import com.lanlevia.app.model.AudioDeviceListEntry
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.AudioSettingActivity

  class LatencyCheckRunnable(private val activity: AudioSettingActivity): Runnable {
    override fun run() {
        var shouldLoop = true
        val runningCount: Long = activity.latencyPlayer!!.runningCount
        val roundTripMs: Long = activity.latencyPlayer!!.latencyInMs
        // Work is done only when the step changed since the last poll or the player reports a
        // negative latency; otherwise the poll just reschedules itself.
        if (activity.CURRENT_CALIBRATION_COUNT.toLong() != runningCount || roundTripMs < 0) {
            // iff this is a new buffer, incrementally update the UI
            activity.CURRENT_CALIBRATION_COUNT = runningCount.toInt()
            if (activity.CURRENT_CALIBRATION_COUNT === 0) {
                activity.isCalibrating = false
            } else if (activity.CURRENT_CALIBRATION_COUNT > activity.LATENCY_CALIBRATION_STEPS) {
                if (roundTripMs == 0L) {
                    activity.isCalibrating = false
                    activity.showCalibrationErrorDialog()
                } else {

                    activity.updateCalibrationDialog(activity.calibrationCount + 1)
                    //Update new latency value  here
                    activity.setCalibrateValueText(roundTripMs.toString())
                    SharedPrefsHelper.getInstance(activity.applicationContext)
                        ?.save("CalibratedLatency", roundTripMs.toInt())

                    // The input type comes from the device at the spinner's current position; with
                    // no binding, spinner or matching entry, it is stored as -1.
                    val inputEntry: AudioDeviceListEntry? = activity.binding?.spinnerType?.selectedItemPosition
                        ?.let { activity.inputAdapter?.devices?.getOrNull(it) }
                    val rec = SharedPrefsHelper.getInstance(
                        activity.applicationContext
                    )

                    if (inputEntry == null) {
                        rec?.save(
                            "AduioConnectionInputType", -1
                        )
                    } else {
                        rec?.save(
                            "AduioConnectionInputType",
                            inputEntry.type
                        )
                    }

                    val caliv = activity.binding?.txtSubtitle

                    caliv?.text = roundTripMs.toString()
                    activity.latencyPlayer!!.stopAudioLatencyCheck()
                    activity.isCalibrating = false

                    // The restart is posted on the subtitle view, so no new check starts if that
                    // view is missing.
                    caliv?.postDelayed({
                        activity.startLatencyCheck()
                    }, 2000)
                }
                shouldLoop = false
            } else if (activity.CURRENT_CALIBRATION_COUNT === 1) {
                // stuck on the first step: give up after 200 polls
                activity.REPEAT_STEP_COUNTER++
                if (activity.REPEAT_STEP_COUNTER >= 200) {
                    // While the count stays at 1, only polls with negative latency reach here, and
                    // 200 such polls at 40 ms each take about 8 seconds.
                    activity.showCalibrationErrorDialog()
                }
            } else {
                activity.REPEAT_STEP_COUNTER = 0
                if (roundTripMs < 0) {
                    activity.showCalibrationErrorDialog()
                } else {
                    activity.setCalibrateValueText(
                        roundTripMs.toString()
                    )
                    activity.updateCalibrationDialog(activity.calibrationCount + 1)
                }
            }
        }
        // Reposts itself on the activity's handler; a null handler or a finished run ends the
        // loop.
        if (shouldLoop && activity.calibrationHandler != null) activity.calibrationHandler!!
            .postDelayed(this, 40)
    }
}
