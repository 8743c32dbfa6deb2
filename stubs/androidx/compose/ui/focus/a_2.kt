// Stand-in for Compose's focusRequester modifier (ui, obfuscated name).
package androidx.compose.ui.focus

object a_2 {
    @JvmStatic fun b(modifier: ui.Modifier, requester: focusing.FocusRequest) = modifier.then("focusRequester")
}
