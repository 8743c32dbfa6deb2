/*
 * The recording type chooses which local and remote audio and video go into the file. With
 * JvmOverloads, Java also gets a two-argument constructor that leaves fileName null.
 */
package com.sendbird.calls

/**
 * What a local recording holds, and where its MP4 file is written.
 *
 * @property directoryPath The folder the file is written to.
 * @property fileName The file's name; a name is made from the recording when it is null.
 */
class RecordingOptions @JvmOverloads constructor(
    val recordingType: RecordingType,
    val directoryPath: String,
    val fileName: String? = null
) {
    enum class RecordingType {
        REMOTE_AUDIO_AND_VIDEO,
        REMOTE_AUDIO_ONLY,
        LOCAL_REMOTE_AUDIOS,
        LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO,
        LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }
}
