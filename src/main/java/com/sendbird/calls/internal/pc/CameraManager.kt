/*
 * Lists the device's cameras as VideoDevice entries, builds WebRTC camera capturers for a chosen
 * entry, and switches a running capturer between entries. Construction runs updateVideoDevices,
 * which picks the Camera2 or Camera1 enumerator and drops cameras whose characteristics report no
 * stream map or no SurfaceTexture output sizes. That same enumerator later creates capturers. The
 * created capturer's event callbacks drive cameraState and the disconnect listener. switchCamera
 * only works after a capturer has been created, and an AtomicBoolean rejects a new switch until
 * the pending one reports back.
 */
package com.sendbird.calls.internal.pc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.util.AndroidException
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.internal.util.Logger
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

class CameraManager(private val context: Context) {
    enum class CameraState {
        IDLE,
        OPENED,
        DISCONNECTED,
        CLOSED
    }

    /**
     * Only one listener is held; each setCameraDisconnectedListener call replaces it, and it runs
     * only from onCameraDisconnected.
     */
    private var cameraDisconnectedListener: (() -> Unit)? = null

    /**
     * Filled in enumerator order by updateVideoDevices; switchCamera relies on this order to cycle
     * through devices by index.
     */
    private val _videoDevices: MutableList<VideoDevice> = Collections.synchronizedList(ArrayList())
    private val camera2Manager: android.hardware.camera2.CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
    private var cameraVideoCapturer: CameraVideoCapturer? = null
    /**
     * Set just before a switch request and cleared in both switch callbacks; while it is true,
     * further switches fail with CAMERA_ALREADY_SWITCHING.
     */
    private val isSwitchingCamera = AtomicBoolean(false)

    /**
     * Assigned in updateVideoDevices, which init runs, so it is set before any capturer is
     * created.
     */
    private lateinit var cameraEnumerator: CameraEnumerator
    var currentVideoDevice: VideoDevice? = null
        private set
    /**
     * Returns a copy, so callers cannot change the internal list through it.
     */
    val videoDevices: List<VideoDevice>
        get() = _videoDevices.toList()
    /**
     * Stays IDLE until the first onCameraOpening. A close that follows a disconnect leaves the
     * state at DISCONNECTED rather than CLOSED.
     */
    var cameraState: CameraState = CameraState.IDLE
        private set

    init {
        updateVideoDevices()
    }

    /**
     * Returns the first device facing the requested way, otherwise the first device listed. For
     * example, with [UNSPECIFIED, BACK] and useFrontCamera true, no FRONT entry matches, so the
     * UNSPECIFIED device is used.
     */
    fun createVideoCapturer(context: Context, useFrontCamera: Boolean): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer(context: $context, useFrontCamera: $useFrontCamera)")
        if (_videoDevices.size == 0) {
            Logger.v("[CameraManager] createVideoCapturer() videoDevices is empty.")
            return null
        }
        for (videoDevice in _videoDevices) {
            if (useFrontCamera && videoDevice.position == VideoDevice.Position.FRONT) {
                return createVideoCapturer(context, videoDevice)
            }
            if (!useFrontCamera && videoDevice.position == VideoDevice.Position.BACK) {
                return createVideoCapturer(context, videoDevice)
            }
        }
        return createVideoCapturer(context, _videoDevices[0])
    }

    /**
     * Cycles to the next usable device. If no candidate qualifies, null is passed on, which makes
     * the overload report ERR_CAMERA_SWITCH.
     */
    fun switchCamera(handler: ((SendBirdException?) -> Unit)?) {
        var nextCamera: VideoDevice? = null
        if (_videoDevices.size > 0) {
            // indexOf gives -1 when no device is current, so the first probe is (-1 + 1) % size =
            // 0. With 3 devices and the current one at index 2, the probes are 0, 1, then 2, so
            // the current device is tried last.
            val indexOfCurrentDevice = _videoDevices.indexOf(currentVideoDevice)
            val videoDevicesSize = _videoDevices.size
            // Pick the first device after the current one that is safe to open.
            run {
                for (i in 1..videoDevicesSize) {
                    nextCamera = _videoDevices[(indexOfCurrentDevice + i) % _videoDevices.size]
                    if (!canCauseCrash(nextCamera)) {
                        break
                    }
                    nextCamera = null
                }
            }
        }
        switchCamera(nextCamera, handler)
    }

    /**
     * Fails at once with ERR_CAMERA_SWITCH if no capturer exists, no device is given, or the list
     * is empty. Otherwise the result arrives later through cameraSwitchHandler.
     */
    fun switchCamera(device: VideoDevice?, handler: ((SendBirdException?) -> Unit)?) {
        Logger.v("$device[CameraManager] switchCamera. device => ")
        if (cameraVideoCapturer == null || device == null || _videoDevices.size == 0) {
            handler?.let { it(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH)) }
            return
        }
        if (isSwitchingCamera.get()) {
            handler?.let { it(SendBirdException.getSendBirdException(SendBirdError.CAMERA_ALREADY_SWITCHING)) }
            return
        }
        val cameraSwitchHandler = object : CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                // currentVideoDevice changes only on success, so a failed switch keeps the
                // previous device recorded.
                currentVideoDevice = device
                Logger.v("$currentVideoDevice[CameraManager] onCameraSwitchDone. currentDevice => ")
                isSwitchingCamera.set(false)
                handler?.let { it(null) }
            }

            override fun onCameraSwitchError(s: String) {
                Logger.v("$s[CameraManager] onCameraSwitchError() => ")
                isSwitchingCamera.set(false)
                handler?.let { it(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH)) }
            }
        }
        isSwitchingCamera.set(true)
        cameraVideoCapturer?.switchCamera(cameraSwitchHandler, device.deviceName)
    }

    /**
     * Returns null without touching any state when the CAMERA permission is missing.
     */
    private fun createVideoCapturer(context: Context, currentVideoDevice: VideoDevice): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer")
        if (PackageManager.PERMISSION_GRANTED != context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)) {
            Logger.v("[CameraManager] CAMERA permission not granted.")
            return null
        }
        val cameraEventsHandler: CameraVideoCapturer.CameraEventsHandler = object : CameraVideoCapturer.CameraEventsHandler {
            override fun onCameraError(s: String) {
                Logger.v("[CameraManager] onCameraError(s: $s)")
            }

            override fun onCameraDisconnected() {
                Logger.v("[CameraManager] onCameraDisconnected()")
                cameraState = CameraState.DISCONNECTED
                cameraDisconnectedListener?.let { it() }
            }

            override fun onCameraFreezed(s: String) {
                Logger.v("[CameraManager] onCameraFreeze(s: $s)")
            }

            override fun onCameraOpening(s: String) {
                Logger.v("[CameraManager] onCameraOpening(s: $s)")
                cameraState = CameraState.OPENED
            }

            override fun onFirstFrameAvailable() {
                Logger.v("[CameraManager] onFirstFrameAvailable()")
            }

            override fun onCameraClosed() {
                Logger.v("[CameraManager] onCameraClosed()")
                // Keeps DISCONNECTED visible instead of letting the close that follows overwrite
                // it.
                if (cameraState != CameraState.DISCONNECTED) {
                    cameraState = CameraState.CLOSED
                }
            }
        }
        // Recorded before creation so createVideoCapturerWithCurrentDevice can later rebuild a
        // capturer for the same camera.
        this.currentVideoDevice = currentVideoDevice
        cameraVideoCapturer = cameraEnumerator.createCapturer(currentVideoDevice.deviceName, cameraEventsHandler)
        return cameraVideoCapturer
    }

    /**
     * A missing device or missing characteristics counts as harmless, so such cameras stay listed.
     * A missing stream map, or one without SurfaceTexture output sizes, marks the camera as
     * unusable.
     */
    private fun canCauseCrash(device: VideoDevice?): Boolean {
        val info = device?.cameraCharacteristics ?: return false
        val streamMap = info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return true
        return streamMap.getOutputSizes(SurfaceTexture::class.java) == null
    }

    /**
     * Yields null when the lookup throws AndroidException or IllegalArgumentException, which
     * canCauseCrash then treats as harmless.
     */
    private fun getCameraCharacteristics(cameraId: String): CameraCharacteristics? {
        var characteristics: CameraCharacteristics? = null
        if (camera2Manager != null) {
            try {
                characteristics = camera2Manager.getCameraCharacteristics(cameraId)
            } catch (e: AndroidException) {
            } catch (ignored: IllegalArgumentException) {
            }
        }
        return characteristics
    }

    private fun getVideoDevice(deviceName: String): VideoDevice? {
        for (videoDevice in _videoDevices) {
            if (TextUtils.equals(videoDevice.deviceName, deviceName)) {
                return videoDevice
            }
        }
        return null
    }

    private fun updateVideoDevices() {
        Logger.v("[CameraManager] updateVideoDevices()")
        // Cleared first so a repeated call does not leave duplicate entries.
        _videoDevices.clear()
        cameraEnumerator = if (Camera2Enumerator.isSupported(context)) Camera2Enumerator(context) else Camera1Enumerator(true)
        for (deviceName in cameraEnumerator.deviceNames) {
            val position = when {
                // The back-facing test runs first, so a camera that reports both facings is listed
                // as BACK.
                cameraEnumerator.isBackFacing(deviceName) -> {
                    VideoDevice.Position.BACK
                }
                cameraEnumerator.isFrontFacing(deviceName) -> {
                    VideoDevice.Position.FRONT
                }
                else -> {
                    VideoDevice.Position.UNSPECIFIED
                }
            }
            val videoDevice = VideoDevice.createVideoDevice(deviceName, position, getCameraCharacteristics(deviceName))
            if (!canCauseCrash(videoDevice)) {
                _videoDevices.add(videoDevice)
            }
        }
    }

    /**
     * Returns null if no device has been recorded yet, i.e. before any capturer creation got past
     * the permission check.
     */
    fun createVideoCapturerWithCurrentDevice(context: Context): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturerWithCurrentDevice(context: $context)")
        return currentVideoDevice?.let {
            createVideoCapturer(context, it)
        }
    }

    /**
     * Drops only the reference; afterwards switchCamera fails with ERR_CAMERA_SWITCH until a new
     * capturer is created.
     */
    fun invalidateCapturer() {
        cameraVideoCapturer = null
    }

    /**
     * Evaluates to false, never null, when no device is current, because null compared with FRONT
     * is false.
     */
    val isFrontCamera: Boolean? get() = currentVideoDevice?.position == VideoDevice.Position.FRONT

    fun setCameraDisconnectedListener(listener: () -> Unit) {
        cameraDisconnectedListener = listener
    }
}
