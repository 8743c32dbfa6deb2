/*
 * Puts a process-wide gate in front of Android's Log. Every message goes out under one tag, but
 * only when the level last passed to setLevel is at or above the threshold of that method.
 */
package com.sendbird.calls.internal.util

import android.util.Log

/**
 * The SDK's log. Verbose, debug and info lines show at INFO, warnings at WARNING and above, errors
 * at every level but NONE.
 */
internal object Logger {
    /**
     * Comparisons use declaration order, with NONE lowest and INFO highest, so reordering these
     * entries changes which calls print.
     */
    enum class LogLevel { NONE, ERROR, WARNING, INFO }

    private const val TAG = "SendBirdCalls"

    /**
     * Volatile, so a level set on one thread is seen by logging calls on other threads. It stays
     * at WARNING until setLevel is called.
     */
    @Volatile
    private var level = LogLevel.WARNING

    fun setLevel(level: LogLevel) {
        this.level = level
    }

    fun v(message: String) {
        if (level >= LogLevel.INFO) Log.v(TAG, message)
    }

    fun d(message: String) {
        if (level >= LogLevel.INFO) Log.d(TAG, message)
    }

    fun i(message: String) {
        if (level >= LogLevel.INFO) Log.i(TAG, message)
    }

    fun w(message: String) {
        if (level >= LogLevel.WARNING) Log.w(TAG, message)
    }

    fun e(message: String) {
        if (level >= LogLevel.ERROR) Log.e(TAG, message)
    }
}
