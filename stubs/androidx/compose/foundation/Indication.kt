// Compose foundation's Indication and LocalIndication under their own names (see app.ui.Indication).
package androidx.compose.foundation

typealias Indication = app.ui.Indication

val LocalIndication = runtime.LocalValue<Indication> { base.Indications.DEFAULT }
