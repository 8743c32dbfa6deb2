package app.calls

/**
 * Answer to HostSendbirdRoomsApi.resumeVideoCapturer.
 */
data class ResumeVideoCapturerStateMessage(
    val state: ResumeVideoCapturerState
)
