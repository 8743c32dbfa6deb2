package app.galnolio;

import codec.CodecFactory;

import com.google.crypto.tink.shaded.protobuf.m0_2;

public final class ProtoRegistrar {
    static {
        // Runs once, when this class is first initialized.
        m0_2.C(new CodecFactory(10));
    }
}
