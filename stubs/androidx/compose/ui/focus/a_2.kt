// Stand-in for Compose's focusRequester modifier (ui, obfuscated name).
package androidx.compose.ui.focus

object a_2 {
    /** onFocusChanged */
    @JvmStatic fun d(modifier: ui.Modifier, onChanged: (Any?) -> Any?) = modifier.then("onFocusChanged")

    @JvmStatic fun b(modifier: ui.Modifier, requester: focusing.FocusRequest) = modifier.then("focusRequester")
}
