// Stand-in for androidx.lifecycle's ViewModelProvider keys under an obfuscated name: a, the
// application's key (the same as payment.extras.ReadOnly's).
package androidx.lifecycle

object p0_2 {
    @JvmField val a: Any = payment.extras.ReadOnly.APPLICATION_KEY
}
