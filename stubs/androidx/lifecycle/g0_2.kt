// Stand-in for AndroidX's ViewModelStoreOwner as the view-model factories name it.
package androidx.lifecycle

interface g0_2 : ViewModelStoreOwner
