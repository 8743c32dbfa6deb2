// Compose's Modifier (ui) under its own name: the modifier of ui.Modifier.
package androidx.compose.ui

typealias Modifier = ui.Modifier
