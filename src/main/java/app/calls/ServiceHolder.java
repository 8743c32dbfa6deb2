package app.calls;

import app.codec.CodecInitializer;
import com.google.crypto.tink.shaded.protobuf.m0_2;
import core.LazyValue;
import manager.CallManager;

public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();
    public static final LazyValue lazyManager;

    /**
     * Casts the LazyValue's result; anything other than a CallManager throws ClassCastException
     * here.
     */
    public static CallManager getManager() {
        return (CallManager) ServiceHolder.lazyManager.getValue();
    }

    static {
        lazyManager = m0_2.C(new CodecInitializer(3));
    }
}
