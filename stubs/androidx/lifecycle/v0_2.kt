// androidx.lifecycle's ViewModelStoreOwner under an obfuscated name.
package androidx.lifecycle

typealias v0_2 = ViewModelStoreOwner
