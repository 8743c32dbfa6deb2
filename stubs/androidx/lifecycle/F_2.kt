// Stand-in for AndroidX's LifecycleOwner, under the name the code uses: lifecycle() is its Lifecycle.
package androidx.lifecycle

interface F_2 {
    fun lifecycle(): Lifecycle
}
