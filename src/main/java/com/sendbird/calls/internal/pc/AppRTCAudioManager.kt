/*
 * Wraps AudioManager for one call. start saves the audio mode, speakerphone and mute state, and
 * stop puts them back; a repeated start or stop is ignored. Every device change goes through
 * updateAudioDeviceState, which start, the AudioDeviceCallback, startBluetoothManager and
 * selectAudioDevice all call. It rebuilds the device set, picks a device, reroutes only when the
 * pick changes, and then reports to the events callback. The public methods and the update are
 * synchronized on the instance, so device callbacks and app calls run one at a time.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.internal.util.Logger

/**
 * Routes a call's audio through Android's AudioManager. While started it holds audio focus and
 * communication mode, and keeps the audio devices up to date from the device's outputs: the
 * speakerphone always, a wired headset when one is plugged in (else the earpiece), and Bluetooth
 * when a Bluetooth SCO headset is there. The selected device is the one the user chose while it
 * is there, else Bluetooth, else the wired headset, else the default (the speakerphone when
 * useSpeakerphone, the earpiece otherwise). A newly attached headset takes over from the user's
 * choice. The events callback gets the selected device and the devices on start and on each
 * change.
 */
internal class AppRTCAudioManager private constructor(
    context: Context,
    useSpeakerphone: Boolean
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var audioManagerEvents: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null
    private var isStarted = false
    /**
     * Saved in start and restored in stop; it holds MODE_INVALID only until the first start.
     */
    private var savedAudioMode = AudioManager.MODE_INVALID
    private var savedIsSpeakerphoneOn = false
    private var savedIsMicrophoneMute = false

    private var defaultAudioDevice: AudioDevice = if (useSpeakerphone) AudioDevice.SPEAKERPHONE else AudioDevice.EARPIECE
    private var selectedAudioDevice: AudioDevice? = null
    /**
     * The device chosen through selectAudioDevice. It is cleared when that device leaves the set
     * or a headset is attached, and the automatic pick then takes over.
     */
    private var userSelectedAudioDevice: AudioDevice? = null
    private var audioDevices: Set<AudioDevice> = emptySet()

    /**
     * Focus changes are only logged; routing stays as it is.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        Logger.v("[AppRTCAudioManager] onAudioFocusChange($focusChange)")
    }

    private val audioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            // Any added or removed device triggers a full rebuild; the arrays passed in are not
            // read.
            updateAudioDeviceState(false)
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            updateAudioDeviceState(false)
        }
    }

    @Synchronized
    fun start(audioManagerEvents: (AudioDevice?, Set<AudioDevice>) -> Unit) {
        Logger.d("[AppRTCAudioManager] start()")
        // A second start is ignored, so the saved state is never overwritten with the call's own
        // settings.
        if (isStarted) return
        isStarted = true
        this.audioManagerEvents = audioManagerEvents
        // Saved before anything is changed, so stop can restore what was there.
        savedAudioMode = audioManager.mode
        savedIsSpeakerphoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false
        // Cleared so the update below picks and reports from scratch; with an empty previous set,
        // nothing counts as a headset being attached.
        userSelectedAudioDevice = null
        selectedAudioDevice = null
        audioDevices = emptySet()
        // Runs before the callback is registered, so the first report comes from start itself.
        updateAudioDeviceState(false)
        // A null handler delivers the device changes on the main thread.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
    }

    @Synchronized
    fun stop() {
        Logger.d("[AppRTCAudioManager] stop()")
        if (!isStarted) return
        isStarted = false
        audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
        // SCO is turned off only if this manager had routed audio to Bluetooth.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
        audioManager.isSpeakerphoneOn = savedIsSpeakerphoneOn
        audioManager.isMicrophoneMute = savedIsMicrophoneMute
        audioManager.mode = savedAudioMode
        audioManager.abandonAudioFocus(audioFocusChangeListener)
        audioManagerEvents = null
        selectedAudioDevice = null
        userSelectedAudioDevice = null
        audioDevices = emptySet()
    }

    /**
     * Looks at the Bluetooth devices again and reports the devices, changed or not.
     */
    @Synchronized
    fun startBluetoothManager() {
        Logger.d("[AppRTCAudioManager] startBluetoothManager()")
        // forceReport makes the callback fire even when neither the set nor the pick changed.
        updateAudioDeviceState(true)
    }

    @Synchronized
    fun getAudioDevices(): Set<AudioDevice> = audioDevices

    @Synchronized
    fun getSelectedAudioDevice(): AudioDevice? = selectedAudioDevice

    /**
     * The device used when no headset is there and the user chose none; nothing is rerouted now.
     */
    @Synchronized
    fun setDefaultAudioDeviceWithoutUpdate(audioDevice: AudioDevice) {
        // Takes effect at the next update, such as a device change or selectAudioDevice.
        defaultAudioDevice = audioDevice
    }

    /**
     * Routes the audio to the device; false when it is not one of the devices there.
     */
    @Synchronized
    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        // Fails before start and for a device not in the current set, such as BLUETOOTH when no
        // SCO output is there.
        if (!isStarted || audioDevice !in audioDevices) {
            return false
        }
        userSelectedAudioDevice = audioDevice
        updateAudioDeviceState(false)
        return true
    }

    @Synchronized
    private fun updateAudioDeviceState(forceReport: Boolean) {
        // Does nothing outside start and stop, so late device callbacks change nothing.
        if (!isStarted) return
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        val hasWiredHeadset = outputs.any { it.type in WIRED_HEADSET_TYPES }
        val hasBluetooth = outputs.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
        val newAudioDevices = mutableSetOf(AudioDevice.SPEAKERPHONE)
        // The earpiece is offered only when no wired headset is there; the headset takes its
        // place.
        newAudioDevices.add(if (hasWiredHeadset) AudioDevice.WIRED_HEADSET else AudioDevice.EARPIECE)
        if (hasBluetooth) {
            newAudioDevices.add(AudioDevice.BLUETOOTH)
        }
        val addedDevices = newAudioDevices - audioDevices
        // Needs a previous set, so the first update after start does not treat every device as
        // newly attached.
        val isHeadsetAttached = audioDevices.isNotEmpty() &&
            (AudioDevice.WIRED_HEADSET in addedDevices || AudioDevice.BLUETOOTH in addedDevices)
        // A null choice is never in the set, so it stays null. If the user chose SPEAKERPHONE and
        // a wired headset is then plugged in, the choice is dropped and the headset is picked.
        if (userSelectedAudioDevice !in newAudioDevices || isHeadsetAttached) {
            userSelectedAudioDevice = null
        }
        val isDeviceListChanged = newAudioDevices != audioDevices
        audioDevices = newAudioDevices
        // With devices {SPEAKERPHONE, EARPIECE}, no choice and default EARPIECE, the pick is
        // EARPIECE. A default outside the set, such as WIRED_HEADSET, falls back to SPEAKERPHONE.
        val newSelectedAudioDevice = userSelectedAudioDevice ?: when {
            AudioDevice.BLUETOOTH in newAudioDevices -> AudioDevice.BLUETOOTH
            AudioDevice.WIRED_HEADSET in newAudioDevices -> AudioDevice.WIRED_HEADSET
            defaultAudioDevice in newAudioDevices -> defaultAudioDevice
            else -> AudioDevice.SPEAKERPHONE
        }
        val isSelectionChanged = newSelectedAudioDevice != selectedAudioDevice
        if (isSelectionChanged) {
            // Routing moves from the old device to the new one, so Bluetooth SCO is stopped when
            // leaving it.
            route(selectedAudioDevice, newSelectedAudioDevice)
            selectedAudioDevice = newSelectedAudioDevice
        }
        if (isSelectionChanged || isDeviceListChanged || forceReport) {
            Logger.d("[AppRTCAudioManager] selected: $selectedAudioDevice, devices: $audioDevices")
            // The callback gets the state after it is stored, so getters called from inside it
            // agree with the report.
            audioManagerEvents?.invoke(selectedAudioDevice, audioDevices)
        }
    }

    /**
     * Bluetooth is left first. Then the speakerphone is turned on only for SPEAKERPHONE and off
     * otherwise, and SCO starts last when the target is Bluetooth.
     */
    private fun route(from: AudioDevice?, to: AudioDevice) {
        if (from == AudioDevice.BLUETOOTH) {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
        }
        audioManager.isSpeakerphoneOn = to == AudioDevice.SPEAKERPHONE
        if (to == AudioDevice.BLUETOOTH) {
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        }
    }

    companion object {
        /**
         * USB headsets count as wired headsets here.
         */
        private val WIRED_HEADSET_TYPES = setOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_USB_HEADSET
        )

        /**
         * useSpeakerphone picks the speakerphone as the default device (a video call), else the
         * earpiece.
         */
        fun create(context: Context, useSpeakerphone: Boolean): AppRTCAudioManager {
            return AppRTCAudioManager(context, useSpeakerphone)
        }
    }
}
