// Stand-in for Firebase Messaging's FirebaseMessaging, with its obfuscated member names: the auto-init flag.
package com.google.firebase.messaging

class FirebaseMessaging {
    @JvmField
    val e = AutoInit()

    /** Sets whether messaging starts by itself (setAutoInitEnabled). */
    fun i(enabled: Boolean) {
        e.enabled = enabled
    }

    /**
     * Starts false in this stub, while FirebaseMessaging has auto-init on by default unless the
     * manifest turns it off.
     */
    class AutoInit(var enabled: Boolean = false) {
        /** Whether messaging starts by itself (isEnabled). */
        fun i() = enabled
    }

    companion object {
        /** The shared state the topic operations read; none here. */
        @JvmField
        var l: Any? = null

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
