// Stand-in for Compose's LocalContext (ui): the Context the composition runs in, which its host
// provides.
package androidx.compose.ui.platform

import android.content.Context
import runtime.LocalValue

val LocalContext = LocalValue<Context> { throw IllegalStateException("CompositionLocal LocalContext not present") }
