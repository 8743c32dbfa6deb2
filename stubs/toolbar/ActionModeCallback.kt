// Stand-in for Compose's text-toolbar action-mode callback (ui): the rect and the handlers of its items.
package toolbar

class ActionModeCallback {
    @JvmField var onDestroy: (() -> Any?)? = null
    @JvmField var rect: geometry.Rect? = null
    @JvmField var onCopy: (() -> Any?)? = null
    @JvmField var onPaste: (() -> Any?)? = null
    @JvmField var onCut: (() -> Any?)? = null
    @JvmField var onSelectAll: (() -> Any?)? = null
}
