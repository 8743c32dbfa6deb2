// Compose's Composer (runtime) under its own name: the composer of runtime.Composer.
package androidx.compose.runtime

typealias Composer = runtime.Composer
