// Stand-in for FlutterFire Messaging's background service: its executor (B) hands each message intent to the
// Dart background handler (a host; the intents are kept) and lets the waiting caller go.
package io.flutter.plugins.firebase.messaging

import android.content.Intent
import java.util.concurrent.CountDownLatch

class FlutterFirebaseMessagingBackgroundService {
    class BackgroundExecutor {
        val handled = mutableListOf<Intent>()

        fun O(intent: Intent, latch: CountDownLatch?) {
            handled.add(intent)
            latch?.countDown()
        }
    }

    companion object {
        @JvmField
        val B = BackgroundExecutor()
    }
}
