package app.calls;

import app.codec.CodecInitializer;
import com.google.crypto.tink.shaded.protobuf.m0_2;
import core.LazyValue;
import manager.CallManager;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final LazyValue lazyConstants;

    /**
     * Same pattern as ServiceHolder: throws ClassCastException if the lazy value is not a
     * CallManager.
     */
    public static CallManager getManager() {
        return (CallManager) lazyConstants.getValue();
    }

    static {
        // Each static block makes its own m0_2.C call, separate from ServiceHolder's.
        lazyConstants = m0_2.C(new CodecInitializer(3));
    }
}
