/*
 * Lets tests wait on asynchronous work by idling Robolectric's main looper in a loop with 10 ms
 * sleeps, so callbacks posted there run on the test thread. Also marks the camera and microphone
 * permissions as granted.
 */
package support

import android.Manifest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until condition holds; fails after timeoutMs.
 */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        // The condition is checked before the deadline, so it gets one last check after time has
        // run out.
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/**
 * Runs the main looper for millis.
 */
fun pumpFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/**
 * The user has let the app use the camera and the microphone.
 */
fun grantMediaPermissions() {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}
