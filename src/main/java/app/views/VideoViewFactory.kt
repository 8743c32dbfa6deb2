/*
 * create casts its args to a nullable map for the view, then stores the view in platformView,
 * replacing any earlier one. PaymentHandler reads that field and answers NO_VIDEO_VIEW while it is
 * null.
 */
package app.views

import android.content.Context
import app.calls.VideoViewPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Creates the video platform view for one view type and keeps the last one created, so the
 * plugin can bind calls and rooms to it and dispose it on detach.
 */
class VideoViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    var platformView: VideoViewPlatformView? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The unchecked cast does not check the map's keys or values.
        val view = VideoViewPlatformView(context, args as Map<String?, Any>?)
        platformView = view
        return view
    }
}
