package app.calls;

import app.codec.CodecInitializer;
import com.google.crypto.tink.shaded.protobuf.m0_2;
import core.LazyValue;
import manager.CallManager;

public final class LazyServices {
    public static final LazyServices instance = new LazyServices();
    public static final LazyValue lazyManager;

    /**
     * Same pattern as ServiceHolder: throws ClassCastException if the lazy value is not a
     * CallManager.
     */
    public static CallManager getManager() {
        return (CallManager) lazyManager.getValue();
    }

    static {
        lazyManager = m0_2.C(new CodecInitializer(3));
    }
}
