// Stand-in for kotlin-stdlib's CoroutineSingletons under an obfuscated name.
package vb;

public enum a_2 {
    COROUTINE_SUSPENDED
}
