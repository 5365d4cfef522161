/*
 * Runs an audio round-trip latency test through a native checker, shows its progress, and stores
 * the measured value as the calibrated latency in shared preferences. onCreate reads the intent
 * extras and requests permissions, and setupViews binds the views only once every permission is
 * granted. onButton either cancels a running check or starts one with device ids read from
 * preferences, then polls the player's running count and latency every 40 ms on the main looper
 * until the check ends. onSetManually lets the user edit the stored latency directly, and onPause
 * stops a check that is still running.
 */
package com.lanlevia.app.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.audio.mixer.SongPlayer
import app.audio.core.AudioDeviceManager
import app.ui.listener.LatencyTestClickListener

import com.lanlevia.app.R
import com.lanlevia.app.model.AudioDeviceListEntry
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.soundplayer.LatencyCheckerNDKPlayer

/**
 * Every view field stays null until setupViews has run, so the handlers below, which use !!, rely
 * on permissions having been granted first.
 */
class LatencyTestActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0x0
    }

    var roundLatencyButton: TextView? = null
    var startButton: TextView? = null
    var goRecorderButton: TextView? = null
    var param1Input: EditText? = null
    var param2Input: EditText? = null
    var statusText: TextView? = null
    var countText: TextView? = null
    var statusView: RelativeLayout? = null
    var resultsView: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var latencyInput: EditText? = null

    /**
     * Holds the last running count the poll loop saw, not a latency. Starting at -1000 makes the
     * first poll of the first run see a change.
     */
    var lastLatency = -1000
    /**
     * Passed to the native check as its number of measurements and used to scale the progress bar
     * and the count label.
     */
    val maxTestCount = 5
    /**
     * Counts readings shown as "n/5". It is raised for each intermediate reading and once more for
     * the final result, and it is reset to 0 at every start.
     */
    var testCount: Int = 0
    /**
     * Created in onButton only when a check really started, and reused by the poll loop to post
     * itself again.
     */
    var pollHandler: Handler? = null

    var latencyPlayer: LatencyCheckerNDKPlayer? = null
    @JvmField val audioDeviceHelper = AudioDeviceManager()
    /**
     * Set on start and cleared whenever a run ends or is cancelled. onPause reads it to decide
     * whether the native check must be stopped.
     */
    var isTestRunning: Boolean = false
    val startLabel = "Start Latency Test"

    /**
     * Read from intent extras in onCreate. When true, a successful run reveals the button that
     * leads to the recorder screen.
     */
    var isRedirectToRecording: Boolean = false
    @JvmField
    var recorderPosition: Long = 0
    @JvmField
    var recorderIsScore: Boolean = false
    var showParams = true
    /**
     * Replaced in setupViews with the device's reported output rate and buffer size. Both must
     * stay numeric because onButton parses them with toInt.
     */
    var nativeSampleRate: String? = "48000"
    var nativeSampleBufSize: String? = "192"

    var isManualMode = false

    /**
     * Inflates the layout, creates the native player, and binds every view field. It is called
     * from onCreate or from onRequestPermissionsResult, only once all permissions are granted.
     */
    fun setupViews() {
        setContentView(R.layout.activity_latency_test)
        latencyPlayer = LatencyCheckerNDKPlayer()

        findViewById<TextView>(R.id.model)!!.text = "${Build.MANUFACTURER} ${Build.MODEL}"
        findViewById<TextView>(R.id.os)!!.text = "Android ${Build.VERSION.RELEASE} ${Build.ID}"

        roundLatencyButton = findViewById(R.id.buttonRoundLatency)
        startButton = findViewById(R.id.button)
        goRecorderButton = findViewById(R.id.goRecorderScreen)
        // Hidden until a completed run finds isRedirectToRecording set.
        goRecorderButton?.visibility = View.GONE

        param1Input = findViewById(R.id.param1latency)
        param2Input = findViewById(R.id.param2latency)
        if (!showParams) {
            val param1: LinearLayout = findViewById<LinearLayout>(R.id.param1)!!
            val param2: LinearLayout = findViewById<LinearLayout>(R.id.param2)!!
            param1.visibility = View.GONE
            param2.visibility = View.GONE
        }
        statusView = findViewById(R.id.statusview)
        resultsView = findViewById(R.id.resultsview)
        statusText = findViewById(R.id.status)
        countText = findViewById(R.id.textNoOfCount)
        progressBar = findViewById(R.id.progress)
        val buildVersionSDK = Build.VERSION.SDK_INT
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // TODO - handle devices unplugged / plugged
                if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                    // The headset-plug broadcast carries its state as an int extra. -1 is passed
                    // on when the extra is absent.
                    val state = intent.getIntExtra("state", -1)
                    disableOBoe(state)
                }
            }
        }
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(receiver, filter)

        packageManager
            .hasSystemFeature("android.hardware.audio.pro")

        val myAudioMgr = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // AudioManager returns these properties as strings, or null when unknown. Nulls fall back
        // to 48000 Hz and 960 frames.
        nativeSampleRate = myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
        nativeSampleBufSize = myAudioMgr.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
        if (nativeSampleRate == null) nativeSampleRate = "48000"
        if (nativeSampleBufSize == null) nativeSampleBufSize = "960"
        // Below Android P the rate is forced to 44100, whatever the device reported.
        if (buildVersionSDK < Build.VERSION_CODES.P) {
            nativeSampleRate = "44100"
        }

        latencyInput = findViewById(R.id.latency)
        // The field stays read-only until manual mode turns it on.
        latencyInput?.isEnabled = false

        val sharedPref = SharedPrefsHelper.getInstance(this@LatencyTestActivity)!!
        // A missing value shows as 0.
        val calibratedLatency = sharedPref.get("CalibratedLatency") as Int? ?: 0
        latencyInput?.setText("$calibratedLatency")

        // The screen opens on the results panel with the status panel hidden. onButton swaps them
        // while a test runs.
        resultsView?.visibility = View.VISIBLE
        statusView?.visibility = View.INVISIBLE
        goRecorderButton?.setOnClickListener(LatencyTestClickListener(this))
    }

    private fun disableOBoe(state: Int) {
    }

    /**
     * Keeps the button label and the field's editability in step with isManualMode. It must be
     * called after every change of that flag.
     */
    fun updateSaveButton() {
        if (isManualMode) {
            roundLatencyButton?.text = "Save"
            latencyInput?.isEnabled =true
        } else {
            roundLatencyButton?.text = "Set Manually"
            latencyInput?.isEnabled =false
        }
    }

    /**
     * One button serves as both Start and Cancel, chosen by its current label. The label must stay
     * exactly "Cancel" for the cancel path to be taken.
     */
    fun onButton(view: View) {
        if (startButton!!.text.toString() == "Cancel") {
            isTestRunning = false
            latencyPlayer!!.stopAudioLatencyCheck()
            startButton!!.text = startLabel
            return
        }

        // Any song playback is paused first, and a player instance is created if none exists, so
        // pause always has a target.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!.pause()
        isTestRunning = true
        isManualMode = false;
        updateSaveButton()
        progressBar!!.progress = 0
        testCount = 0
        countText?.text = "$testCount/$maxTestCount"
        resultsView!!.visibility = View.INVISIBLE
        statusView!!.visibility = View.VISIBLE
        val pref = SharedPrefsHelper.getInstance(this@LatencyTestActivity)
        // These preference keys must match, spelling included, the keys the device settings are
        // saved under. A missing index reads as 0.
        val outputDeviceIndex = pref?.get("AduioOutputType") as Int? ?: 0
        val outputDeviceId = audioDeviceHelper.getOutputDeviceId(outputDeviceIndex)
        val inputPref = SharedPrefsHelper.getInstance(this@LatencyTestActivity)
        val inputDeviceIndex = inputPref?.get("AduioInputType") as Int? ?: 0
        var inputDeviceId = audioDeviceHelper.getInputDeviceId(inputDeviceIndex)
        var inputDeviceIndex_ = inputDeviceIndex
        // An id of -1 means no input device matched the stored index. The helper's last input type
        // is then passed as the index, with device id 0.
        if (inputDeviceId == -1) {
            inputDeviceIndex_ = audioDeviceHelper.getLastInputType()
            inputDeviceId = 0
        }

        // An empty or non-numeric field reads as 0, and a zero is raised to 1.
        var param1 = param1Input?.text.toString().toIntOrNull() ?: 0
        var param2 = param2Input?.text.toString().toIntOrNull() ?: 0
        // Example: an empty field gives 0, which becomes 1. A field holding 3 passes 3 unchanged.
        if (param1 == 0) param1 = 1
        if (param2 == 0) param2 = 1

        val player = latencyPlayer!!
        val sampleRate = nativeSampleRate!!.toInt()
        val sampleBufSize = nativeSampleBufSize!!.toInt()
        // The engine handle is stored under the player's lock.
        synchronized(player.lock) {
            player.engineHandle = player.native_startAudioLatencyCheck(
                outputDeviceId,
                inputDeviceId,
                inputDeviceIndex_,
                sampleRate,
                sampleBufSize,
                maxTestCount,
                param1,
                param2
            )
        }

        // The running count read right after the start call decides whether the check began. At 0
        // or below the button reverts to Start and no polling is scheduled.
        val initialCount = latencyPlayer!!.runningCount
        if (initialCount > 0) {
            startButton!!.text = "Cancel"
        } else {
            startButton!!.text = startLabel
        }

        if (initialCount > 0) {
            val pollLoop = object : Runnable {
                override fun run() {
                    var reloop = true
                    val runningCount = latencyPlayer!!.runningCount
                    val latencyInMilliseconds = latencyPlayer!!.latencyInMs
                    // A poll acts only when the running count changed since the last poll or the
                    // latency is negative. Otherwise it just reschedules itself.
                    if (lastLatency.toLong() != runningCount || latencyInMilliseconds < 0) {
                        lastLatency = runningCount.toInt()
                        // A count of 0 means the native check has stopped, so the run ends without
                        // touching the status text.
                        if (lastLatency == 0) {
                            startButton!!.text = startLabel
                            isTestRunning = false
                            reloop = false
                        } else if (lastLatency > maxTestCount) {
                            if (latencyInMilliseconds == 0L) {
                                // TODO - latency = 0
                                statusText!!.text = "Dispersion too big, please try again."
                                startButton!!.text = "Restart Test"
                                latencyPlayer!!.stopAudioLatencyCheck()
                                isTestRunning = false
                            } else {
                                // On success the result is saved as CalibratedLatency, shown in
                                // the field, and the native check is stopped.
                                testCount++
                                countText?.text = "$testCount/$maxTestCount"
                                resultsView!!.visibility = View.VISIBLE
                                statusView!!.visibility = View.INVISIBLE
                                run {
                                    val pref =
                                        SharedPrefsHelper.getInstance(applicationContext!!)
                                    if (pref != null) {
                                        pref.save("CalibratedLatency", latencyInMilliseconds.toInt())
                                    }
                                }

                                // Saves the type of another available input device, or -1 when the
                                // helper finds none.
                                val device: AudioDeviceListEntry? = audioDeviceHelper.findOtherInputDevice()
                                if (device == null) {
                                    // TODO - no more available input devices
                                    val pref =
                                        SharedPrefsHelper.getInstance(applicationContext!!)
                                    if (pref != null) {
                                        pref.save("AduioConnectionInputType", -1)
                                    }
                                } else {
                                    val pref =
                                        SharedPrefsHelper.getInstance(applicationContext!!)
                                    if (pref != null) {
                                        pref.save("AduioConnectionInputType", device.type)
                                    }
                                }
                                latencyInput?.setText("$latencyInMilliseconds")

                                startButton!!.text = startLabel
                                latencyPlayer!!.stopAudioLatencyCheck()
                                reloop = false
                                isTestRunning = false
                                if (isRedirectToRecording) {
                                    goRecorderButton?.visibility = View.VISIBLE
                                }
                            }
                        } else if (lastLatency == 1) {
                            statusView!!.visibility = View.VISIBLE
                            resultsView!!.visibility = View.INVISIBLE
                            statusText!!.text = "? ms"
                            progressBar!!.progress = 0
                            startButton!!.text = "Cancel"
                        } else if (latencyInMilliseconds < 0) {
                            statusText!!.text = "The environment is too loud!"
                            startButton!!.text = startLabel
                            latencyPlayer!!.stopAudioLatencyCheck()
                            isTestRunning = false
                        } else {
                            statusText!!.text = "${latencyInMilliseconds} ms"
                            testCount++
                            countText?.text = "$testCount/$maxTestCount"
                            // Example: count 4 with maxTestCount 5 gives (100.0 / 5) * 3 = 60
                            // percent.
                            progressBar!!.progress = ((100.0 / maxTestCount) * (lastLatency - 1)).toInt()
                        }
                    }
                    // The completed-result branch and a stopped check (count 0, after a cancel or
                    // an error) clear reloop. Every other branch keeps polling every 40 ms.
                    if (reloop) {
                        pollHandler!!.postDelayed(this, 40)
                    }
                }
            }
            // The handler runs on the main looper, so the loop's view updates happen on the UI
            // thread.
            pollHandler = Handler(Looper.getMainLooper())
            pollHandler!!.postDelayed(pollLoop, 40)
        }
    }

    /**
     * Extras are read and the device callback is registered before the permission check. Views are
     * set up here only if every permission is already granted. Otherwise setupViews waits for
     * onRequestPermissionsResult.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRedirectToRecording = intent.getBooleanExtra("isRedirectToRecording", false)
        recorderIsScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false /*default*/)
        recorderPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0 /*default*/)
        audioDeviceHelper.registerCallback(getSystemService(Context.AUDIO_SERVICE) as AudioManager, null)

        // INTERNET is a normal permission granted at install, so in practice only the audio
        // permissions can trigger a request.
        val requiredPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.INTERNET)
        var permissionsGranted = true
        for (rp in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, rp) != PackageManager.PERMISSION_GRANTED) {
                // The first missing permission triggers a request for the whole array with request
                // code 0, which onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(this, requiredPermissions, 0)
                permissionsGranted = false
                break
            }
        }
        if (permissionsGranted) {
            setupViews()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Only a running check is stopped here. A check that has already ended needs no call.
        if (isTestRunning) {
            if (latencyPlayer != null) {
                latencyPlayer!!.stopAudioLatencyCheck()
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int,
                                                   permissions: Array<String>, grantResults: IntArray) {
        // Results are used only for request code 0 and only when each requested permission has a
        // result. A mismatch leaves the screen without views.
        if (requestCode == 0 && grantResults.isNotEmpty() &&
                grantResults.size == permissions.size) {
            var permissionsGranted = true
            for (gr in grantResults) {
                if (gr != PackageManager.PERMISSION_GRANTED) {
                    // A toast appears for each denied permission, and a single denial keeps
                    // setupViews from running.
                    Toast.makeText(applicationContext,
                            "Please allow all permissions for the Latency Test app.", Toast.LENGTH_LONG).show()
                    permissionsGranted = false
                }
            }
            if (permissionsGranted) {
                setupViews()
            }
        }
    }

    fun onSetManually(view: View) {
        // The current field text is saved on every toggle, into manual mode and out of it. Text
        // that is not an integer saves nothing.
        this.isManualMode = !this.isManualMode
        updateSaveButton()
        val calibrateValueStr = latencyInput?.text.toString()
        // If no preferences instance is available, the mode still toggles but nothing is saved.
        val sharedPref = SharedPrefsHelper.getInstance(applicationContext!!)
        if (sharedPref != null) {
            calibrateValueStr.toIntOrNull()?.let { sharedPref.save("CalibratedLatency", it) }
        }
    }
}
