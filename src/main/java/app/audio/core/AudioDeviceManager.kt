/*
 * Keeps a running list of attached audio devices fed by an AudioManager device callback, rebuilds
 * the input and output entry lists after every add or remove, and hands both lists to the
 * listener. Each rebuilt list starts with a Default entry. The lookup methods read those lists, so
 * registerCallback must have delivered at least one report first, or the lateinit lists throw.
 * unregisterCallback stops the reports using the callback object saved at registration.
 */
package app.audio.core

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioManager.GET_DEVICES_INPUTS
import android.media.AudioManager.GET_DEVICES_OUTPUTS
import com.lanlevia.app.model.AudioDeviceListEntry

class AudioDeviceManager {
    lateinit var inputDeviceList: List<AudioDeviceListEntry>
    lateinit var outputDeviceList: List<AudioDeviceListEntry>
    /**
     * Raw devices kept unique by id; both entry lists are rebuilt from this list.
     */
    val deviceList: MutableList<AudioDeviceInfo> = mutableListOf()
    private var deviceCallback: AudioDeviceCallback? = null

    fun registerCallback(audioManager: AudioManager?, callback: AudioDeviceListener?) {
        audioManager!!.registerAudioDeviceCallback(object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>) {
                // An added device whose id is already stored is skipped, so a repeated report does
                // not duplicate entries.
                if (deviceList.isEmpty()) {
                    deviceList.addAll(addedDevices)
                } else {
                    addedDevices.forEach { addedDevice ->
                        var empty = true
                        deviceList.forEach { device ->
                            if (addedDevice.id == device.id) {
                                empty = false
                            }
                        }

                        if (empty)
                            deviceList.add(addedDevice)
                    }
                }

                // Each rebuild puts the Default entry at index 0, so real devices start at index
                // 1.
                inputDeviceList = withDefaultEntry(AudioDeviceListEntry.createListFrom(deviceList.toTypedArray(), GET_DEVICES_INPUTS))
                outputDeviceList = withDefaultEntry(AudioDeviceListEntry.createListFrom(deviceList.toTypedArray(), GET_DEVICES_OUTPUTS))

                callback?.onDevicesChanged(inputDeviceList, outputDeviceList)
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>) {

                removedDevices.forEach { removedDevice ->
                    var remove = false
                    var index = -1
                    // There is no early exit, so only the last matching index is kept, and at most
                    // one entry is removed per reported device.
                    deviceList.forEachIndexed{ i, device ->
                        if (removedDevice.id == device.id) {
                            remove = true
                            index = i
                        }
                    }
                    if (remove)
                        deviceList.removeAt(index)
                }

                outputDeviceList = withDefaultEntry(AudioDeviceListEntry.createListFrom(deviceList.toTypedArray(), GET_DEVICES_OUTPUTS))
                inputDeviceList = withDefaultEntry(AudioDeviceListEntry.createListFrom(deviceList.toTypedArray(), GET_DEVICES_INPUTS))

                callback?.onDevicesChanged(inputDeviceList, outputDeviceList)
            }
        }.also { deviceCallback = it }, null)
    }

    /** Ends the device reports that registerCallback started, so a closed screen gets no more of them. */
    fun unregisterCallback(audioManager: AudioManager) {
        deviceCallback?.let { audioManager.unregisterAudioDeviceCallback(it) }
    }

    fun withDefaultEntry(devices: List<AudioDeviceListEntry>): List<AudioDeviceListEntry> {
        val modifiableList = mutableListOf<AudioDeviceListEntry>()
        // Default has id 0 and type 0, which equals AudioDeviceInfo.TYPE_UNKNOWN, so the id
        // lookups below never match it by type.
        val defaultEntry = AudioDeviceListEntry(0, "Default", 0)
        modifiableList.add(0, defaultEntry)
        modifiableList.addAll(devices)
        return modifiableList.toList()
    }

    fun findOtherInputDevice(): AudioDeviceListEntry? {
        var otherDevice: AudioDeviceListEntry? = null
        // The last entry flagged as another connected input device wins; the result is null when
        // none is flagged.
        inputDeviceList.forEach { inputDevice ->
            if (inputDevice.isOtherInputDeviceConnected)
                otherDevice = inputDevice
        }
        return otherDevice
    }

    fun getLastInputType(): Int {
        // The list always holds at least the Default entry, so with no real inputs this returns
        // its type, 0.
        return inputDeviceList[inputDeviceList.size - 1].type
    }

    fun getInputDeviceId(type: Int): Int {
        var deviceId = -1
        inputDeviceList.forEach { device ->
            if (device.type == type && type != AudioDeviceInfo.TYPE_UNKNOWN)
                deviceId = device.id
        }
        // With no match the result is TYPE_UNKNOWN (0), the same as the Default entry's id; for
        // example, asking for a type that is not attached gives 0.
        if (deviceId == -1)
            deviceId = AudioDeviceInfo.TYPE_UNKNOWN
        return deviceId
    }

    fun getOutputDeviceId(type: Int): Int {
        var deviceId = -1
        outputDeviceList.forEach { device ->
            if (device.type == type && type != AudioDeviceInfo.TYPE_UNKNOWN)
                // Same rule as getInputDeviceId, applied to the output list.
                deviceId = device.id
        }
        if (deviceId == -1)
            deviceId = AudioDeviceInfo.TYPE_UNKNOWN
        return deviceId
    }
}
