/*
 * Hosts a SendBirdVideoView as a Flutter platform view, optionally sized from creation parameters,
 * and releases it on dispose.
 */
package app.calls

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.sendbird.calls.SendBirdVideoView
import io.flutter.plugin.platform.PlatformView

class VideoViewPlatformView(context: Context, creationParams: Map<String?, Any>?) : PlatformView {
    val videoView: SendBirdVideoView = SendBirdVideoView(context)

    init {
        if (creationParams != null && creationParams.containsKey("layoutParams")) {
            val layoutParams = creationParams["layoutParams"] as Map<String, Double>

            // Double sizes are truncated by toInt, so 320.7 becomes 320; a layoutParams map
            // lacking width or height throws at the !!.
            videoView.layoutParams = ViewGroup.LayoutParams(layoutParams["width"]!!.toInt(), layoutParams["height"]!!.toInt())
        }
    }

    override fun getView(): View {
        return videoView
    }

    override fun dispose() {
        videoView.release()
    }
}
