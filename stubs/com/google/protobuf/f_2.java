// Stand-in for Firebase transport's CctTransportBackend.HttpResponse under an obfuscated name.
package com.google.protobuf;

import java.net.URL;

/**
 * The outcome of one upload: the HTTP status, where a redirect points (or null), and how long to
 * wait in ms before the next upload.
 */
public final class f_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public f_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
