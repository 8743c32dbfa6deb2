/*
 * Both mirror operations cast target to SendbirdCallsPlugin, take the last view created by its
 * local or remote video view factory, and set mirroring on that view's video view. The answer's
 * state says whether a view existed to mirror.
 */
package app.payment

import app.calls.MirrorLocalVideoResponse
import app.calls.MirrorLocalVideoState
import app.calls.MirrorRemoteVideoResponse
import app.calls.MirrorRemoteVideoState
import app.calls.SendbirdCallsPlugin
import app.calls.HostSendbirdRoomsApi

/**
 * The HostSendbirdRoomsApi implementer that SendbirdCallsPlugin builds with kind 1 and itself as
 * target; the room itself is kept on the plugin.
 */
class PaymentHandler(val kind: Int, override val target: Any) : PluginHolder, HostSendbirdRoomsApi {

    /** The payment sheet's default handler (kind 0, no plugin), as its dependency graph provides it. */
    constructor() : this(0, Unit)

    /**
     * Without a local platform view nothing is mirrored and NO_VIDEO_VIEW is answered.
     */
    override fun setEnabled(enabled: Boolean): MirrorLocalVideoResponse {
        // The chain stops at a null factory or at one that has not created a view yet. For
        // example, setEnabled(true) before any local view exists answers NO_VIDEO_VIEW and changes
        // nothing.
        val view = (target as SendbirdCallsPlugin).localVideoViewFactory?.platformView
            ?: return MirrorLocalVideoResponse(MirrorLocalVideoState.NO_VIDEO_VIEW)
        view.videoView.setMirror(enabled)
        return MirrorLocalVideoResponse(MirrorLocalVideoState.MIRRORED)
    }

    override fun setActive(active: Boolean): MirrorRemoteVideoResponse {
        val view = (target as SendbirdCallsPlugin).remoteVideoViewFactory?.platformView
            ?: return MirrorRemoteVideoResponse(MirrorRemoteVideoState.NO_VIDEO_VIEW)
        // active goes straight to setMirror, so false turns mirroring off and still answers
        // MIRRORED.
        view.videoView.setMirror(active)
        return MirrorRemoteVideoResponse(MirrorRemoteVideoState.MIRRORED)
    }
}
