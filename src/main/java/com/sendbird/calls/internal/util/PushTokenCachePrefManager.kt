/*
 * Stores the push token, its type and the device info sent with it as strings in a private shared
 * preferences file. The token and its type are written and removed as a pair. The device info is
 * kept apart as Gson JSON. Each read rebuilds the object from preferences, so no copy is held in
 * memory here.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.command.gson
import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo

/**
 * Keeps the last registered push token, and the device info sent with it, in the app's shared
 * preferences, so they outlive the process.
 */
internal class PushTokenCachePrefManager(context: Context) {
    /**
     * MODE_PRIVATE limits the file to this app. Every instance opens the same named file, so all
     * instances see the same values.
     */
    private val preferences = context.getSharedPreferences("com.sendbird.calls.push_token_cache", Context.MODE_PRIVATE)

    val pushData: PushData?
        get() {
            // The type decides whether anything is stored. Without a type the result is null, even
            // if a token is present.
            val type = preferences.getString(PUSH_TOKEN_TYPE, null) ?: return null
            // The token may come back null while the type is present. The type is rebuilt from its
            // stored enum name.
            return PushData(preferences.getString(PUSH_TOKEN, null), PushTokenType.valueOf(type))
        }

    val pushDeviceInfo: PushDeviceInfo?
        get() = preferences.getString(PUSH_DEVICE_INFO, null)?.let { gson.fromJson(it, PushDeviceInfo::class.java) }

    /**
     * apply() writes to disk in the background, but reads in this process see the new values at
     * once.
     */
    fun putPushData(pushData: PushData) {
        preferences.edit()
            .putString(PUSH_TOKEN, pushData.pushToken)
            .putString(PUSH_TOKEN_TYPE, pushData.pushTokenType.name)
            .apply()
    }

    fun putPushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        preferences.edit().putString(PUSH_DEVICE_INFO, gson.toJson(pushDeviceInfo)).apply()
    }

    /**
     * Removing both keys makes pushData return null afterwards.
     */
    fun removePushData() {
        preferences.edit().remove(PUSH_TOKEN).remove(PUSH_TOKEN_TYPE).apply()
    }

    fun removePushDeviceInfo() {
        preferences.edit().remove(PUSH_DEVICE_INFO).apply()
    }

    private companion object {
        const val PUSH_TOKEN = "push_token"
        const val PUSH_TOKEN_TYPE = "push_token_type"
        const val PUSH_DEVICE_INFO = "push_device_info"
    }
}
