package com.sendbird.calls

import android.content.Context
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer

/**
 * A view that shows the local or the remote video of a call. Give it to CallOptions or to the
 * call; the call initializes and releases it.
 */
class SendBirdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs)
