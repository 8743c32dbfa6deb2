// Stand-in for kotlin-stdlib's kotlin.jvm.internal.FunctionReference under an obfuscated name: a
// function reference with its receiver.
package kotlin.jvm.internal;

public abstract class j_2 extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Object receiver;

    protected j_2(Object receiver) {
        super(0);
        this.receiver = receiver;
    }
}
