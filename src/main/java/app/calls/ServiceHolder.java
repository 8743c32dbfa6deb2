package app.calls;

import app.codec.CodecInitializer;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder {
    public static final ServiceHolder instance = new ServiceHolder();
    public static final Lazy<MessageCodec<Object>> lazyManager;

    public static MessageCodec<Object> getManager() {
        return lazyManager.getValue();
    }

    static {
        lazyManager = LazyKt.lazy(new CodecInitializer(3));
    }
}
