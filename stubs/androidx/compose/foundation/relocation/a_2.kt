// Stand-in for Compose's bringIntoViewRequester modifier (foundation) under an obfuscated name.
package androidx.compose.foundation.relocation

object a_2 {
    @JvmStatic fun a(modifier: ui.Modifier, requester: H.f_2) = modifier.then("bringIntoViewRequester")
}
