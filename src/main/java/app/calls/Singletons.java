package app.calls;

import app.codec.ListenerResult;
import com.google.crypto.tink.shaded.protobuf.m0_2;
import core.LazyValue;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final LazyValue lazyConstants;

    static {
        // Each static block makes its own m0_2.C call, separate from ServiceHolder's.
        lazyConstants = m0_2.C(new ListenerResult(3));
    }
}
