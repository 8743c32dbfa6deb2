// Stand-in for Compose's LazyItemScope (foundation, obfuscated name), type only.
package androidx.compose.foundation.lazy

interface a_2
