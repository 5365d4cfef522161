/*
 * Runs an audio settings screen where the user picks input and output devices from two spinners
 * and measures output latency through a chain of dialogs. AudioDeviceManager pushes device lists
 * into onDevicesChanged, which refreshes both adapters and, the first time only, restores the
 * saved selection. A granted permission result opens the setup dialog, and from there the listener
 * and task classes, each given this activity, call its public methods to show, advance, finish or
 * fail the calibration dialog. isCalibrating, calibrationDialog and latencyPlayer are shared
 * state, so onDevicesChanged and onPause can abort a run in progress. The callback registered in
 * initViews is removed in onDestroy.
 */
package com.lanlevia.app.view.activity

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import app.ui.listener.AudioSettingCloseListener
import app.ui.listener.AudioSettingClickListener
import app.ui.listener.AudioLatencyCheckTask
import app.ui.listener.AudioSettingInputTypeClickListener
import app.ui.listener.AudioSettingCheckListener
import app.ui.listener.AudioSettingDismissListener
import app.ui.listener.AudioPermissionClickListener
import app.ui.listener.AudioSettingDialogCloseListener
import app.ui.listener.DialogDismissListener
import app.ui.listener.AudioSettingCloseListener2
import app.ui.listener.AudioSettingDismissClickListener
import app.ui.listener.AudioSettingOutputTypeClickListener
import app.ui.listener.DialogDismissClickListener
import app.ui.listener.AudioSettingDismissClickListener2
import app.ui.listener.AudioSettingSelectClickListener
import app.ui.listener.LatencyInputCheckListener
import app.ui.listener.AudioSettingDismissTask
import app.ui.listener.AudioInputSelectListener
import app.ui.listener.AudioOutputSelectListener
import app.ui.listener.DismissAndCheckListener
import app.ui.listener.AudioSettingDialogClickListener
import app.ui.listener.AudioSettingDismissListener3
import app.ui.listener.AudioSettingDismissListener4
import app.ui.adapter.AudioDeviceAdapter
import app.audio.core.AudioDeviceListener
import app.audio.core.AudioDeviceManager
import app.databinding.FormBinding

import com.lanlevia.app.R
import com.lanlevia.app.model.AudioDeviceListEntry
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.soundplayer.LatencyCheckerNDKPlayer
import com.lanlevia.app.view.custom.CustomButton
import com.lanlevia.app.view.custom.CustomTextView

import androidx.lifecycle.LifecycleObserver

class AudioSettingActivity : BaseActivity(), LifecycleObserver, AudioDeviceListener {
    /**
     * Assigned in initViews from the base class's viewDataBinding, so it stays null until then and
     * every use goes through safe calls.
     */
    @JvmField var binding: FormBinding? = null
    @JvmField
    var inputAdapter: AudioDeviceAdapter? = null
    @JvmField
    var outputAdapter: AudioDeviceAdapter? = null
    @JvmField
    var inputDevices: List<AudioDeviceListEntry> = emptyList()
    @JvmField
    var outputDevices: List<AudioDeviceListEntry> = emptyList()
    @JvmField
    var calibrationDialog: Dialog? = null
    @JvmField
    var calibrationCount = 0
    @JvmField
    var latencyPlayer: LatencyCheckerNDKPlayer? = null
    /**
     * True while a measurement is running; onDevicesChanged and onPause read it to decide whether
     * to stop the player and close the dialog.
     */
    @JvmField
    var isCalibrating = false
    @JvmField
    var calibrationHandler: Handler? = null
    @JvmField
    var isRedirectToRecording = false
    @JvmField var REPEAT_STEP_COUNTER = 0
    @JvmField var audioSetupHelper = AudioDeviceManager()
    /**
     * Cleared by the first onDevicesChanged call so the saved device selection is applied only
     * once, not on every later plug or unplug.
     */
    @JvmField
    var isFirstDeviceLoad = true
    /**
     * Five steps, matching the five progress dots that updateCalibrationDialog fills.
     */
    @JvmField val LATENCY_CALIBRATION_STEPS = 5
    @JvmField var CURRENT_CALIBRATION_COUNT: Int = -1000
    /**
     * These starting values are replaced in initViews by the platform's output properties or its
     * own fallbacks.
     */
    @JvmField
    var sampleRate: String? = "48000"
    @JvmField
    var framesPerBuffer: String? = "192"

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_setting
    }

    override fun initViews() {
        // Must run before any binding use below, since every view access goes through this cast
        // binding.
        binding = viewDataBinding as FormBinding

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Device list updates arrive through onDevicesChanged from here on, until onDestroy
        // unregisters with the same helper.
        audioSetupHelper.registerCallback(audioManager, this)

        sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
        framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
        // getProperty can return null, so fallbacks apply: 48000 Hz and 960 frames, not the 192 in
        // the field initializer.
        if (sampleRate == null) sampleRate = "48000"
        if (framesPerBuffer == null) framesPerBuffer = "960"
        // Below Android P the rate is forced to 44100 even when the platform reported another
        // value.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            sampleRate = "44100"
        }

        isRedirectToRecording = intent.getBooleanExtra("isRedirectToRecording", false)
        val isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)
        val currentProgress = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)



        inputAdapter = AudioDeviceAdapter(this)
        binding?.spinnerType?.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        binding?.spinnerType?.adapter = inputAdapter
        // The select listeners get the activity and not the adapter, so they can reach the device
        // lists and fields above.
        binding?.spinnerType?.onItemSelectedListener = AudioInputSelectListener(this)

        binding?.spinnerLevel?.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        outputAdapter = AudioDeviceAdapter(this)
        binding?.spinnerLevel?.adapter = outputAdapter

        binding?.spinnerLevel?.onItemSelectedListener =
            AudioOutputSelectListener(this)

        binding?.imgIcon?.setOnClickListener(AudioSettingCloseListener2(this))
        binding?.txtTitle?.setOnClickListener(AudioSettingSelectClickListener(this))

        binding?.rbFirst?.setOnCheckedChangeListener(AudioSettingCheckListener(this))

        binding?.txtDescription?.setOnClickListener(AudioSettingClickListener(this))

        binding?.rbSecond?.setOnCheckedChangeListener(LatencyInputCheckListener(this))
        // Checked after the listeners are attached, so if this changes the state it goes through
        // AudioSettingCheckListener.
        binding?.rbFirst?.isChecked = true

        binding?.btnSave?.setOnClickListener(AudioPermissionClickListener(this))
        // A stored value that is not an Int makes this cast throw; -1 is the "never calibrated"
        // marker, so a missing key shows the not-calculated text and 42 shows "42ms".
        val calibratedLatency = SharedPrefsHelper.getInstance(this)!!.get("CalibratedLatency") as Int? ?: -1
        if (calibratedLatency == -1) {
            binding?.txtSubtitle?.setText(getString(R.string.not_calculated))
        } else {
            binding?.txtSubtitle?.setText("${calibratedLatency.toString()}ms")
        }

        binding?.imgAttach?.setOnClickListener(
            AudioSettingInputTypeClickListener(
                this
            )
        )

        binding?.imgPreview?.setOnClickListener(
            AudioSettingOutputTypeClickListener(
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)

    }

    // ====================== AudioDeviceListener Callbacks ======================

    override fun onDevicesChanged(
        inputDeviceList: List<AudioDeviceListEntry>,
        outputDeviceList: List<AudioDeviceListEntry>
    ) {
        // A device change during measurement would make the result meaningless, so the run is
        // stopped and the user is told to replug and retry before the lists are refreshed below.
        if (isCalibrating) {
            latencyPlayer?.stopAudioLatencyCheck()

            if (calibrationDialog?.isShowing == true) {
                calibrationDialog?.dismiss()
            }

            // Cleared before the error dialog is built, so a second device change while it is
            // showing does not stack another one.
            isCalibrating = false

            val repeatTestDialog = Dialog(this)
            repeatTestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            repeatTestDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            repeatTestDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            repeatTestDialog.window?.setDimAmount(0.7f)
            repeatTestDialog.setContentView(R.layout.dialog_calibration_error)
            repeatTestDialog.findViewById<CustomTextView>(R.id.txtMsg)!!
                .setText(getString(R.string.msg_plug_n_unplug))
            val buttonRepeatTest =
                repeatTestDialog.findViewById<CustomTextView>(R.id.buttonRepeatTest)
            buttonRepeatTest!!.setText(getString(R.string.ok))
            buttonRepeatTest!!.setOnClickListener(
                DialogDismissListener(
                    repeatTestDialog
                )
            )
            repeatTestDialog.findViewById<ImageView>(R.id.btnClose)!!
                .setOnClickListener(
                    AudioSettingDismissClickListener2(
                        repeatTestDialog
                    )
                )
            // Only a single OK action is offered here; the do-not-repeat choice of this shared
            // error layout is hidden.
            repeatTestDialog.findViewById<CustomTextView>(R.id.buttonDoNotRepeat)!!.visibility =
                View.GONE
            repeatTestDialog.show()
        }

        inputDevices = inputDeviceList
        outputDevices = outputDeviceList
        // Refreshing happens whether or not a calibration was aborted, so the spinners always
        // reflect the newest lists.
        inputAdapter?.apply {
            devices = inputDevices
            notifyDataSetChanged()
        }
        outputAdapter?.apply {
            devices = outputDevices
            notifyDataSetChanged()
        }

        // On the first device list, restore the saved input and output selection
        if (isFirstDeviceLoad) {
            isFirstDeviceLoad = false
            val selectedInputType =
                SharedPrefsHelper.getInstance(this)?.get("AduioInputType") as Int?
            val selectedInputId =
                SharedPrefsHelper.getInstance(this)?.get("AduioInputId") as Int?
            for ((index, device) in inputDevices.withIndex()) {
                if (selectedInputId != null) {
                    if (device.id == selectedInputId) {
                        if (selectedInputType != null) {
                            if (device.type == selectedInputType) {
                                binding?.spinnerType?.setSelection(index)
                            }
                        }
                    }
                }
            }

            val selectedOutputType =
                SharedPrefsHelper.getInstance(this)?.get("AduioOutputType") as Int?
            val selectedOutputId =
                SharedPrefsHelper.getInstance(this)?.get("AduioOutputId") as Int?
            for ((index, device) in outputDevices.withIndex()) {
                if (selectedOutputId != null) {
                    if (device.id == selectedOutputId) {
                        if (selectedOutputType != null) {
                            if (device.type == selectedOutputType) {
                                binding?.spinnerLevel?.setSelection(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is handled, and only the first grant result is checked, so the
        // first requested permission decides the outcome.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSetupCalibrationDialog()
            } else {
                Toast.makeText(this, "Record permission required", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Precondition: latencyPlayer must be set before this is called, because the non-null
     * assertion throws otherwise.
     */
    fun showCalibrationErrorDialog() {
        isCalibrating = false
        // Dropping the handler reference together with clearing the flag ends the run before the
        // error dialog offers a retry or a stop.
        calibrationHandler = null
        latencyPlayer!!.stopAudioLatencyCheck()
        calibrationDialog?.dismiss()
        val errorDialog = Dialog(this)
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        errorDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        errorDialog.window?.setDimAmount(0.7f)
        errorDialog.setContentView(R.layout.dialog_calibration_error)
        errorDialog.findViewById<CustomTextView>(R.id.buttonRepeatTest)!!
            .setOnClickListener(AudioSettingDismissListener(errorDialog, this))
        errorDialog.findViewById<CustomTextView>(R.id.buttonDoNotRepeat)!!
            .setOnClickListener(
                DismissAndCheckListener(
                    errorDialog,
                    this
                )
            )
        errorDialog.findViewById<ImageView>(R.id.btnClose)!!.setOnClickListener(
            AudioSettingDismissListener3(
                errorDialog
            )
        )
        errorDialog.show()
    }

    /**
     * An empty edtInput disables the button and any text enables it; the change goes through
     * setButtonEnabled, which acts on btnCancel.
     */
    fun updateSaveButtonState() {
        if (TextUtils.isEmpty(binding?.edtInput?.text.toString())
        ) {
            setButtonEnabled(false)
        } else {
            setButtonEnabled(true)
        }
    }

    /**
     * Example: count 0 shows the get-ready heading and text 1, count 1 text 2, counts 2 and 3 text
     * 3, count 4 text 4, and anything else, such as 5 or a negative value, the calibrating heading
     * with text 5.
     */
    fun updateCalibrationDialog(calibrationCount: Int) {
        this.calibrationCount = calibrationCount
        calibrationDialog?.findViewById<CustomTextView>(R.id.txtHeadingSetupCalibration)
            ?.setText(if (this.calibrationCount == INITIAL_CALIBRATION_COUNT) getString(R.string.get_ready) else getString(R.string.calibrating))
        calibrationDialog?.findViewById<CustomTextView>(R.id.txtMsg)
            ?.setText(if (this.calibrationCount == INITIAL_CALIBRATION_COUNT) getString(R.string.msg_calibration_txt1) else
                if (this.calibrationCount == 1) getString(R.string.msg_calibration_txt2)
                else if ((this.calibrationCount == 2) || (this.calibrationCount == 3)) getString(R.string.msg_calibration_txt3)
                else if (this.calibrationCount == 4) getString(R.string.msg_calibration_txt4)
                else getString(R.string.msg_calibration_txt5)
            )

        val dot1 =
            calibrationDialog?.findViewById<ImageView>(R.id.dot1)
        val dot2 =
            calibrationDialog?.findViewById<ImageView>(R.id.dot2)
        val dot3 =
            calibrationDialog?.findViewById<ImageView>(R.id.dot3)
        val dot4 = calibrationDialog?.findViewById<ImageView>(R.id.dot4)
        val dot5 = calibrationDialog?.findViewById<ImageView>(R.id.dot5)

        val inactiveDrawable = R.drawable.bg_circular_border_calibration
        val activeDrawable = R.drawable.bg_circle_calibration


        // Dots fill cumulatively. For count 3, dots 1 to 3 get the filled circle and dots 4 and 5
        // the outline, the same mapping getDotBackgroundResource gives.
        dot1?.setBackgroundResource(if (calibrationCount >= 1) activeDrawable else inactiveDrawable)
        dot2?.setBackgroundResource(if (calibrationCount >= 2) activeDrawable else inactiveDrawable)
        dot3?.setBackgroundResource(if (calibrationCount >= 3) activeDrawable else inactiveDrawable)
        dot4?.setBackgroundResource(if (calibrationCount >= 4) activeDrawable else inactiveDrawable)
        dot5?.setBackgroundResource(if (calibrationCount >= 5) activeDrawable else inactiveDrawable)
    }

    /**
     * Disabling also removes focusability and switches to a second tint, so the button looks and
     * behaves inactive at once.
     */
    fun setButtonEnabled(enable: Boolean) {
        binding?.btnCancel?.isClickable = enable
        binding?.btnCancel?.isFocusable = enable
        val color: Int = if (enable) {
            resources.getColor(R.color.color_3ACCE1, null)
        } else {
            resources.getColor(R.color.color_603ACCE1, null)
        }
        binding?.btnCancel?.setBackgroundTintList(ColorStateList.valueOf(color))
    }

    fun showCalibrationDialog() {
        calibrationDialog = Dialog(this)
        calibrationDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        calibrationDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        calibrationDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        calibrationDialog?.window?.setDimAmount(0.7f)
        // Not cancelable, so back and outside taps cannot close it mid-run; only btnClose, through
        // AudioSettingCloseListener, can.
        calibrationDialog?.setCancelable(false)
        calibrationDialog?.setContentView(R.layout.dialog_calibration)

        // Resets the dialog to its initial state and clears any value left from an earlier run
        // before it is shown.
        updateCalibrationDialog(INITIAL_CALIBRATION_COUNT)
        setCalibrateValueText("")
        val txtHeadingSetupCalibration =
            calibrationDialog?.findViewById<CustomTextView>(R.id.txtHeadingSetupCalibration)
        // The check task is posted on a view of this dialog with a 40 ms delay instead of being
        // run at once, so it fires after show() below has been called.
        txtHeadingSetupCalibration?.postDelayed(AudioLatencyCheckTask(this), 40)
        calibrationDialog?.findViewById<ImageView>(R.id.btnClose)
            ?.setOnClickListener(AudioSettingCloseListener(this))
        calibrationDialog?.show()
    }


    fun showCalibrationCompleteDialog() {
        val completeDialog = Dialog(this)
        completeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        completeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        completeDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        completeDialog?.window?.setDimAmount(0.7f)
        completeDialog?.setContentView(R.layout.dialog_calibration_setup_complete)
        // The single action button reads "continue recording" when the screen was opened with
        // isRedirectToRecording, otherwise OK; AudioSettingDialogCloseListener handles both.
        val s = completeDialog.findViewById<CustomTextView>(R.id.buttonCalibrate)
        s!!.setText(
            if (isRedirectToRecording) getString(R.string.continue_record) else getString(
                R.string.ok
            )
        )
        completeDialog.findViewById<ImageView>(R.id.btnClose)!!
            .setOnClickListener(DialogDismissClickListener(completeDialog))
        s!!.setOnClickListener(
            AudioSettingDialogCloseListener(
                completeDialog,
                this
            )
        )
        completeDialog.show()
    }

    /**
     * Reached from a granted permission result; its OK button hands this dialog and the activity
     * to AudioSettingDialogClickListener.
     */
    fun showSetupCalibrationDialog() {
        val completeDialog = Dialog(this)
        completeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        completeDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        completeDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        completeDialog.window?.setDimAmount(0.7f)
        completeDialog.setContentView(R.layout.dialog_setup_calibration)
        completeDialog.findViewById<CustomButton>(R.id.btnOk)!!
            .setOnClickListener(AudioSettingDialogClickListener(completeDialog, this))
        completeDialog.findViewById<ImageView>(R.id.btnClose)!!
            .setOnClickListener(AudioSettingDismissClickListener(completeDialog))
        completeDialog.show()
    }

    /**
     * Reuses the setup-complete layout with both action buttons hidden, so btnClose is the only
     * way to dismiss this message.
     */
    fun showCalibrationMessageDialog(title: String, message: String) {
        val completeDialog = Dialog(this)
        completeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        completeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        completeDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        completeDialog?.window?.setDimAmount(0.7f)
        completeDialog?.setContentView(R.layout.dialog_calibration_setup_complete)

        completeDialog.findViewById<CustomTextView>(R.id.txtHeadingSetupCalibration)!!
            .setText(title)
        completeDialog.findViewById<CustomTextView>(R.id.txtMsg)!!.setText(message)

        completeDialog.findViewById<CustomTextView>(R.id.buttonCalibrate)!!.visibility = View.GONE
        completeDialog.findViewById<CustomTextView>(R.id.buttonContinueRecording)!!.visibility =
            View.GONE

        completeDialog.findViewById<ImageView>(R.id.btnClose)!!
            .setOnClickListener(AudioSettingDismissListener4(completeDialog))
        completeDialog.show()
    }

    fun startLatencyCheck() {
        // run() executes the task on the calling thread right away, not through a handler or a
        // view post.
        AudioSettingDismissTask(this).run()
    }

    /**
     * Entry points the listener classes can call; each just opens the matching dialog.
     */
    fun onConfirm() = showCalibrationDialog()

    fun onLatencySaved() = showCalibrationCompleteDialog()

    /**
     * Safe calls make this a no-op when no calibration dialog exists or its layout has no value
     * view.
     */
    fun setCalibrateValueText(text: String) {
        calibrationDialog?.findViewById<CustomTextView>(R.id.txtCalibrateValue)?.setText(text)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops a running measurement without an error dialog, and onResume
        // does not restart it, so the user has to start again.
        if (isCalibrating) {
            latencyPlayer?.stopAudioLatencyCheck()
            if (calibrationDialog?.isShowing == true) {
                calibrationDialog?.dismiss()
            }
            isCalibrating = false
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no device callback reaches this activity after it
        // is torn down.
        audioSetupHelper.unregisterCallback(getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        super.onDestroy()
    }

    // Background of a calibration progress dot: filled when reached, outlined otherwise
    fun getDotBackgroundResource(isActive: Boolean): Int {
        return if (isActive) R.drawable.bg_circle_calibration
        else R.drawable.bg_circular_border_calibration
    }

    companion object {
        /**
         * Count value for the get-ready state: updateCalibrationDialog shows the first message and
         * leaves every dot outlined.
         */
        const val INITIAL_CALIBRATION_COUNT: Int = 0
    }
}
