// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef under an obfuscated name: a captured variable's box.
package kotlin.jvm.internal;

/**
 * The box a lambda shares a captured, reassigned variable through.
 */
public class w_2<T> {
    public T element;
}
