// Stand-in for WebRTC's org.webrtc.MediaConstraints: key/value options of an offer or a media source.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Mandatory key/value constraints; the stand-in reads "IceRestart" on createOffer.
 */
public class MediaConstraints {
    /** One constraint. */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
