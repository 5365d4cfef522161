package com.lanlevia.app.model

import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * One audio device as listed in the device pickers.
 */
class AudioDeviceListEntry(val id: Int, val name: String, val type: Int) {
    var isOtherInputDeviceConnected = false

    companion object {
        /**
         * The devices of one direction (AudioManager.GET_DEVICES_INPUTS or GET_DEVICES_OUTPUTS);
         * an input other than the built-in microphone counts as another input device.
         */
        @JvmStatic
        fun createListFrom(devices: Array<AudioDeviceInfo>, directionType: Int): List<AudioDeviceListEntry> =
            devices.filter { if (directionType == AudioManager.GET_DEVICES_INPUTS) it.isSource else it.isSink }
                .map { device ->
                    AudioDeviceListEntry(device.id, device.productName.toString(), device.type).apply {
                        isOtherInputDeviceConnected = device.isSource && device.type != AudioDeviceInfo.TYPE_BUILTIN_MIC
                    }
                }
    }
}
