// Stand-in for AndroidX lifecycle's Lifecycle.State under an obfuscated name.
package androidx.lifecycle

typealias t_2 = Lifecycle.State
