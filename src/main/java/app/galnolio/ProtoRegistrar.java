package app.galnolio;

import app.codec.CodecInitializer;

import com.google.crypto.tink.shaded.protobuf.m0_2;

public final class ProtoRegistrar {
    static {
        // Runs once, when this class is first initialized.
        m0_2.C(new CodecInitializer(10));
    }
}
