// Compose foundation's MutableInteractionSource under its own name.
package androidx.compose.foundation.interaction

typealias MutableInteractionSource = source.InteractionSource
