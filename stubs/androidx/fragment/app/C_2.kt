// Stand-in for AndroidX's FragmentActivity (the host activity) under an obfuscated name.
package androidx.fragment.app

open class C_2 : android.app.Activity()
