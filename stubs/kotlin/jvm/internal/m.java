// Stand-in for a kotlin-stdlib function base type (kotlin.jvm.internal) under an obfuscated name.
package kotlin.jvm.internal;

public abstract class m {
}
