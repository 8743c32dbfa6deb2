/*
 * A single-method interface, so a Kotlin lambda can be passed; the bitmap and the error are both
 * nullable.
 */
package com.sendbird.calls.handler

import android.graphics.Bitmap
import com.sendbird.calls.SendBirdException

/**
 * Receives the captured frame of a video view, or the error.
 */
fun interface CaptureVideoViewHandler {
    fun onCaptured(bitmap: Bitmap?, e: SendBirdException?)
}
