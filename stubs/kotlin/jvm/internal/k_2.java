// Stand-in for the owner class of Kotlin's suspend conversions under an obfuscated name (type only).
package kotlin.jvm.internal;

public final class k_2 {
}
