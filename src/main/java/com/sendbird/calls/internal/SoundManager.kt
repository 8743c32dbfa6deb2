/*
 * init builds one MediaPlayer for each configured sound type into players, and release frees them;
 * playSound and stopSound act only on types that have a player. All four methods lock the manager,
 * so init can rebuild the map while other threads play or stop sounds.
 */
package com.sendbird.calls.internal

import android.content.Context
import android.media.MediaPlayer
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.Logger

/**
 * Plays the sounds the app gave with SendBirdCall.Options.addDirectCallSound; a sound type without
 * one stays silent. Dialing and ringing loop until stopped.
 */
internal class SoundManager(private val context: Context) {
    private val players = mutableMapOf<SendBirdCall.SoundType, MediaPlayer>()

    @Synchronized
    fun init() {
        // Frees the players from an earlier init first, so repeated init calls do not leak them.
        release()
        SendBirdCall.Options.soundResIdMap.forEach { (soundType, resId) ->
            MediaPlayer.create(context, resId)?.let { player ->
                player.isLooping = soundType == SendBirdCall.SoundType.DIALING || soundType == SendBirdCall.SoundType.RINGING
                players[soundType] = player
            }
        }
    }

    @Synchronized
    fun playSound(soundType: SendBirdCall.SoundType) {
        Logger.v("[SoundManager] playSound($soundType)")
        players[soundType]?.start()
    }

    @Synchronized
    fun stopSound(soundType: SendBirdCall.SoundType) {
        // Only pauses, so a later playSound continues from where the sound stopped.
        players[soundType]?.takeIf { it.isPlaying }?.pause()
    }

    @Synchronized
    fun release() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
