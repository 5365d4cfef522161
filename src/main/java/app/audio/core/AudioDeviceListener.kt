/*
 * Gets new input and output device lists after attached audio devices change.
 */
package app.audio.core

import com.lanlevia.app.model.AudioDeviceListEntry

interface AudioDeviceListener {
    fun onDevicesChanged(inputDevices: List<AudioDeviceListEntry>, outputDevices: List<AudioDeviceListEntry>)
}
