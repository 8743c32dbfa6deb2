// Stand-in for Compose's Android platform pieces (the UI dispatcher, the wrapped composition, the
// configuration callbacks) and the content lambda under invented names.
package platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class UiDispatcher {
    @JvmField val lock = Any()
    @JvmField val pendingFrameCallbacks = ArrayList<Any?>()
}

/** The view's composition: content set is kept. */
class Composition {
    var shown: Any? = null
    /**
     * Only stores the content; Compose's composition composes it.
     */
    fun setContent(content: Any?) {
        shown = content
    }
}

class CompositionWrapper(@JvmField val original: Composition) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var lastContent: Any? = null
    @JvmField var addedToLifecycle: Lifecycle? = null
    /**
     * Does nothing here, unlike Compose's WrappedComposition, which disposes on ON_DESTROY and
     * sets its last content on ON_CREATE.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}

open class ConfigurationCallbacks : android.content.ComponentCallbacks {
    var changes = 0
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        changes++
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}

/** The wrapped composition's content: the wrapper and its content (kind 1). */
data class ContentLambda(val wrapper: CompositionWrapper, val content: Any?, val kind: Int)

/** A node with a layer: the nodes whose layers wait to be drawn. */
class LayerNode(val name: String) {
    val pending = HashSet<LayerNode>()
    override fun toString() = name
}

/** Observes state reads: the nodes observed with their callbacks. */
class SnapshotObserver {
    val observed = ArrayList<String>()
    fun observeReads(node: Any?, onCommit: Any?, block: Any?) {
        observed.add("$node $onCommit $block")
    }
}

class ViewHost {
    val snapshotObserver = SnapshotObserver()
}

class ViewOwner(val host: ViewHost) {
    val onLayerCommit: Any = "onCommitAffectingLayer"
}
