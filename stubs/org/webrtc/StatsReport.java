// Stand-in for WebRTC's org.webrtc.StatsReport: one legacy statistics report, a list of named values.
package org.webrtc;

/**
 * A report of one kind (e.g. "ssrc") about one object, as name/value text pairs.
 */
public class StatsReport {
    /** One named value of a report. */
    public static class Value {
        public final String name;
        public final String value;

        public Value(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final String id;
    public final String type;
    /** Milliseconds since the epoch. */
    public final double timestamp;
    public final Value[] values;

    public StatsReport(String id, String type, double timestamp, Value[] values) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }
}
