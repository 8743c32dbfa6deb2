// Stand-in for WebRTC's org.webrtc.SessionDescription: an SDP offer or answer as text.
package org.webrtc;

import java.util.Locale;

/**
 * An SDP text and whether it is an offer or an answer.
 */
public class SessionDescription {
    /** The kind of a description. */
    public enum Type {
        /**
         * WebRTC's Type also has PRANSWER and ROLLBACK, which this stub lacks.
         */
        OFFER,
        ANSWER;

        /** The lower-case name used in SDP signalling: "offer" or "answer". */
        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
