// Compose's @Composable annotation (runtime).
package androidx.compose.runtime

annotation class Composable
