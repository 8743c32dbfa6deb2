// Stand-in for WebRTC's org.webrtc.PeerConnection: plain-text SDP signalling, a loopback host candidate, and media made up on "connection".
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A peer connection without a network. Offers and answers are SDP text with one m-line per
 * transceiver (opus audio, VP8 video, bundled, with their directions). Setting a local
 * description gathers one host candidate on 127.0.0.1 per ICE ufrag. Once a local and a remote
 * description are both set and signalling is stable, ICE and the connection report CONNECTED, and
 * each transceiver that receives what the remote description sends gets made-up media on its
 * remote track: 10 ms blocks of silence (16 kHz mono), or 640x480 frames at 24 fps. Nothing
 * crosses between the two peers. Every callback comes on this connection's own signaling thread,
 * never inside the caller's call; remote media comes on its media thread.
 *
 * <p>Remote offer m-lines are matched with this side's transceivers by mid, else with the first
 * transceiver of the same kind not matched yet; an m-line with no transceiver is rejected.
 */
public class PeerConnection {
    public enum IceConnectionState {
        NEW,
        CHECKING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    public enum IceGatheringState {
        NEW,
        GATHERING,
        COMPLETE
    }

    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_REMOTE_OFFER,
        CLOSED
    }

    /** Which candidates ICE may use. */
    public enum IceTransportsType {
        RELAY,
        ALL
    }

    /** Told about the connection, on its signaling thread. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);
    }

    /** A STUN or TURN server. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        /** Builds an IceServer. */
        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** The connection's ICE configuration. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** One m-line of a parsed remote description. */
    private static final class MediaSection {
        String kind;
        int port;
        String mid;
        String direction = "sendrecv";
    }

    private static final AtomicInteger connectionCount = new AtomicInteger();
    private static final int REMOTE_VIDEO_WIDTH = 640;
    private static final int REMOTE_VIDEO_HEIGHT = 480;
    private static final int REMOTE_VIDEO_FPS = 24;
    private static final int REMOTE_AUDIO_SAMPLE_RATE = 16000;

    private final Observer observer;
    private final ExecutorService signalingThread;
    private final ScheduledExecutorService mediaThread;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<RtpTransceiver, ScheduledFuture<?>> remoteFeeds = new HashMap<>();
    private final long sessionId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
    private RTCConfiguration configuration;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private List<MediaSection> remoteSections = Collections.emptyList();
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private String localUfrag;
    private String localPwd;
    private String gatheredUfrag;
    private String remoteUfrag;
    private boolean isRemoteIceRestart;
    private int sessionVersion = 1;
    private int nextMid;
    private long connectedAtMs;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        int number = connectionCount.incrementAndGet();
        signalingThread = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PeerConnectionSignaling-" + number);
            thread.setDaemon(true);
            return thread;
        });
        mediaThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PeerConnectionMedia-" + number);
            thread.setDaemon(true);
            return thread;
        });
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        return addTransceiver(track.mediaType, track, init);
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return addTransceiver(mediaType, null, init);
    }

    private synchronized RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, MediaStreamTrack track,
            RtpTransceiver.RtpTransceiverInit init) {
        String remoteTrackId = "remote" + (isAudio(mediaType) ? "Audio" : "Video") + transceivers.size();
        MediaStreamTrack remoteTrack = isAudio(mediaType) ? new AudioTrack(remoteTrackId) : new VideoTrack(remoteTrackId);
        RtpTransceiver transceiver = new RtpTransceiver(mediaType, new RtpSender(track), new RtpReceiver(remoteTrack), init);
        transceivers.add(transceiver);
        return transceiver;
    }

    public synchronized boolean setConfiguration(RTCConfiguration configuration) {
        this.configuration = configuration;
        return !closed;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String sdp;
            synchronized (this) {
                if (closed) {
                    sdp = null;
                } else {
                    if (localUfrag == null || isIceRestart(constraints)) {
                        newIceCredentials();
                    }
                    for (RtpTransceiver transceiver : transceivers) {
                        if (transceiver.mid == null) {
                            transceiver.mid = String.valueOf(nextMid++);
                        }
                    }
                    sdp = buildDescription(true);
                }
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("The peer connection is closed.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String sdp;
            synchronized (this) {
                if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    sdp = null;
                } else {
                    if (localUfrag == null || isRemoteIceRestart) {
                        newIceCredentials();
                        isRemoteIceRestart = false;
                    }
                    sdp = buildDescription(false);
                }
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("createAnswer needs a remote offer (signaling state: " + signalingState + ").");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error = null;
            String candidateUfrag = null;
            String firstMid = null;
            SignalingState newSignalingState;
            synchronized (this) {
                if (closed) {
                    error = "The peer connection is closed.";
                } else if (sdp.type == SessionDescription.Type.OFFER && signalingState != SignalingState.STABLE
                        && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                    error = "Called in wrong state: " + signalingState;
                } else if (sdp.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    error = "Called in wrong state: " + signalingState;
                } else {
                    signalingState = sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
                    localDescription = sdp;
                    String ufrag = attribute(sdp.description, "a=ice-ufrag:");
                    if (ufrag != null && !ufrag.equals(gatheredUfrag)) {
                        gatheredUfrag = ufrag;
                        candidateUfrag = ufrag;
                        firstMid = attribute(sdp.description, "a=mid:");
                    }
                }
                newSignalingState = signalingState;
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(newSignalingState);
            sdpObserver.onSetSuccess();
            if (candidateUfrag != null) {
                observer.onIceGatheringChange(IceGatheringState.GATHERING);
                // A host candidate is made even when iceTransportsType is RELAY; WebRTC then
                // gathers only relay candidates, from the configured TURN servers.
                int port = ThreadLocalRandom.current().nextInt(49152, 65536);
                observer.onIceCandidate(new IceCandidate(firstMid == null ? "0" : firstMid, 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + candidateUfrag + " network-id 1"));
                observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            }
            updateConnection();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            String error = null;
            SignalingState newSignalingState;
            synchronized (this) {
                if (closed) {
                    error = "The peer connection is closed.";
                } else if (sdp.type == SessionDescription.Type.OFFER && signalingState != SignalingState.STABLE
                        && signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    error = "Called in wrong state: " + signalingState;
                } else if (sdp.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                    error = "Called in wrong state: " + signalingState;
                } else {
                    List<MediaSection> sections = parseSections(sdp.description);
                    if (sdp.type == SessionDescription.Type.OFFER) {
                        signalingState = SignalingState.HAVE_REMOTE_OFFER;
                        matchTransceivers(sections);
                        String ufrag = attribute(sdp.description, "a=ice-ufrag:");
                        isRemoteIceRestart = remoteUfrag != null && ufrag != null && !ufrag.equals(remoteUfrag);
                        remoteUfrag = ufrag;
                    } else {
                        signalingState = SignalingState.STABLE;
                    }
                    remoteDescription = sdp;
                    remoteSections = sections;
                }
                newSignalingState = signalingState;
            }
            if (error != null) {
                sdpObserver.onSetFailure(error);
                return;
            }
            observer.onSignalingChange(newSignalingState);
            sdpObserver.onSetSuccess();
            updateConnection();
        });
    }

    /** Remote candidates are kept; the stand-in's ICE does not need them to connect. */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        // Accepts a candidate even before a remote description is set, where WebRTC's
        // PeerConnection returns false.
        if (closed) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public synchronized boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            remoteCandidates.removeIf(it -> it.sdp.equals(candidate.sdp));
        }
        return !closed;
    }

    /**
     * Answers with one "ssrc" report per negotiated transceiver: packetsSent (a frame, or a 10 ms
     * audio block, is a packet) or packetsReceived, and packetsLost 0.
     */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        // The track argument is ignored, so every negotiated transceiver is reported; WebRTC's
        // legacy getStats limits the reports to the given track when one is passed.
        post(() -> {
            List<StatsReport> reports = new ArrayList<>();
            synchronized (this) {
                long now = System.currentTimeMillis();
                for (RtpTransceiver transceiver : transceivers) {
                    if (transceiver.mid == null || closed || iceConnectionState != IceConnectionState.CONNECTED) {
                        continue;
                    }
                    String kind = isAudio(transceiver.mediaType) ? "audio" : "video";
                    MediaStreamTrack sent = transceiver.getSender().track();
                    if (sent != null && sends(transceiver.direction)) {
                        long packets = isAudio(transceiver.mediaType) ? (now - connectedAtMs) / 10 : sent.deliveredCount;
                        reports.add(new StatsReport("ssrc_" + transceiver.mid + "_send", "ssrc", now, new StatsReport.Value[] {
                            new StatsReport.Value("mediaType", kind),
                            new StatsReport.Value("packetsSent", String.valueOf(packets)),
                            new StatsReport.Value("packetsLost", "0")
                        }));
                    }
                    if (remoteFeeds.containsKey(transceiver)) {
                        reports.add(new StatsReport("ssrc_" + transceiver.mid + "_recv", "ssrc", now, new StatsReport.Value[] {
                            new StatsReport.Value("mediaType", kind),
                            new StatsReport.Value("packetsReceived", String.valueOf(transceiver.getReceiver().track().deliveredCount)),
                            new StatsReport.Value("packetsLost", "0")
                        }));
                    }
                }
            }
            statsObserver.onComplete(reports.toArray(new StatsReport[0]));
        });
        return true;
    }

    /** Closes at once (no media, no other event after this); CLOSED is reported on the signaling thread. */
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            for (ScheduledFuture<?> feed : remoteFeeds.values()) {
                feed.cancel(false);
            }
            remoteFeeds.clear();
            signalingState = SignalingState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
        }
        post(() -> {
            observer.onSignalingChange(SignalingState.CLOSED);
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
        });
    }

    /** Closes, lets the pending callbacks run, and ends the connection's threads. */
    public void dispose() {
        // Disposes no senders, receivers or transceivers, where WebRTC's PeerConnection.dispose
        // releases them after closing.
        close();
        signalingThread.shutdown();
        mediaThread.shutdownNow();
    }

    private void post(Runnable task) {
        if (!signalingThread.isShutdown()) {
            signalingThread.execute(task);
        }
    }

    /** Connects once both descriptions are set, then matches the remote media to the negotiation. */
    private void updateConnection() {
        boolean connecting;
        synchronized (this) {
            // Connects with no candidate exchange and no connectivity checks, where WebRTC reaches
            // CONNECTED only after a candidate pair succeeds.
            connecting = !closed && iceConnectionState != IceConnectionState.CONNECTED && localDescription != null
                    && remoteDescription != null && signalingState == SignalingState.STABLE;
            if (connecting) {
                iceConnectionState = IceConnectionState.CONNECTED;
                connectedAtMs = System.currentTimeMillis();
            }
        }
        if (connecting) {
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onConnectionChange(PeerConnectionState.CONNECTING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        }
        synchronized (this) {
            if (closed || iceConnectionState != IceConnectionState.CONNECTED) {
                return;
            }
            for (RtpTransceiver transceiver : transceivers) {
                MediaSection section = remoteSection(transceiver.mid);
                boolean receives = section != null && section.port != 0 && receives(transceiver.direction)
                        && ("sendrecv".equals(section.direction) || "sendonly".equals(section.direction));
                ScheduledFuture<?> feed = remoteFeeds.get(transceiver);
                if (receives && feed == null) {
                    remoteFeeds.put(transceiver, startRemoteFeed(transceiver.getReceiver().track()));
                } else if (!receives && feed != null) {
                    feed.cancel(false);
                    remoteFeeds.remove(transceiver);
                }
            }
        }
    }

    private ScheduledFuture<?> startRemoteFeed(MediaStreamTrack track) {
        if (track instanceof AudioTrack) {
            AudioTrack audioTrack = (AudioTrack) track;
            return mediaThread.scheduleAtFixedRate(
                    () -> audioTrack.deliver(ByteBuffer.wrap(new byte[REMOTE_AUDIO_SAMPLE_RATE / 100 * 2]), 16,
                            REMOTE_AUDIO_SAMPLE_RATE, 1, REMOTE_AUDIO_SAMPLE_RATE / 100), 10, 10, TimeUnit.MILLISECONDS);
        }
        VideoTrack videoTrack = (VideoTrack) track;
        long[] frameCount = {0};
        return mediaThread.scheduleAtFixedRate(() -> {
            VideoFrame frame = new VideoFrame(JavaI420Buffer.createPattern(REMOTE_VIDEO_WIDTH, REMOTE_VIDEO_HEIGHT,
                    frameCount[0]++, 110, 200), 0, System.nanoTime());
            videoTrack.deliver(frame);
            frame.release();
        }, 0, 1_000_000_000L / REMOTE_VIDEO_FPS, TimeUnit.NANOSECONDS);
    }

    private void newIceCredentials() {
        localUfrag = randomToken(4);
        localPwd = randomToken(24);
    }

    private void matchTransceivers(List<MediaSection> sections) {
        for (MediaSection section : sections) {
            if (section.mid == null || findByMid(section.mid) != null) {
                continue;
            }
            for (RtpTransceiver transceiver : transceivers) {
                if (transceiver.mid == null && kindOf(transceiver.mediaType).equals(section.kind)) {
                    transceiver.mid = section.mid;
                    break;
                }
            }
            try {
                nextMid = Math.max(nextMid, Integer.parseInt(section.mid) + 1);
            } catch (NumberFormatException ignored) {
                // A mid that is not a number cannot collide with the ones made here.
            }
        }
    }

    /** An offer of the transceivers, or an answer to the remote offer's m-lines. */
    private String buildDescription(boolean isOffer) {
        StringBuilder body = new StringBuilder();
        List<String> bundle = new ArrayList<>();
        String streamId = null;
        if (isOffer) {
            for (RtpTransceiver transceiver : transceivers) {
                appendSection(body, kindOf(transceiver.mediaType), transceiver.mid, direction(transceiver.direction), transceiver, true);
                bundle.add(transceiver.mid);
                if (!transceiver.streamIds.isEmpty()) {
                    streamId = transceiver.streamIds.get(0);
                }
            }
        } else {
            for (MediaSection section : remoteSections) {
                RtpTransceiver transceiver = findByMid(section.mid);
                if (transceiver == null || section.port == 0) {
                    appendSection(body, section.kind, section.mid, "inactive", null, false);
                    continue;
                }
                boolean send = sends(transceiver.direction)
                        && ("sendrecv".equals(section.direction) || "recvonly".equals(section.direction));
                boolean receive = receives(transceiver.direction)
                        && ("sendrecv".equals(section.direction) || "sendonly".equals(section.direction));
                String direction = send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
                appendSection(body, section.kind, section.mid, direction, transceiver, false);
                bundle.add(section.mid);
                if (!transceiver.streamIds.isEmpty()) {
                    streamId = transceiver.streamIds.get(0);
                }
            }
        }
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n")
                .append("a=group:BUNDLE ").append(String.join(" ", bundle)).append("\r\n")
                .append("a=msid-semantic: WMS").append(streamId == null ? "" : " " + streamId).append("\r\n");
        return sdp.append(body).toString();
    }

    private void appendSection(StringBuilder sdp, String kind, String mid, String direction, RtpTransceiver transceiver, boolean isOffer) {
        boolean isAudio = "audio".equals(kind);
        String payloadType = isAudio ? "111" : "96";
        boolean rejected = transceiver == null;
        sdp.append("m=").append(kind).append(rejected ? " 0" : " 9").append(" UDP/TLS/RTP/SAVPF ").append(payloadType).append("\r\n")
                .append("c=IN IP4 0.0.0.0\r\n")
                .append("a=rtcp:9 IN IP4 0.0.0.0\r\n")
                .append("a=ice-ufrag:").append(localUfrag).append("\r\n")
                .append("a=ice-pwd:").append(localPwd).append("\r\n")
                .append("a=ice-options:trickle\r\n")
                .append("a=setup:").append(isOffer ? "actpass" : "active").append("\r\n")
                .append("a=mid:").append(mid).append("\r\n")
                .append("a=").append(direction).append("\r\n");
        MediaStreamTrack track = transceiver == null ? null : transceiver.getSender().track();
        if (track != null && direction.startsWith("send") && !transceiver.streamIds.isEmpty()) {
            sdp.append("a=msid:").append(transceiver.streamIds.get(0)).append(' ').append(track.id()).append("\r\n");
        }
        sdp.append("a=rtcp-mux\r\n")
                .append("a=rtpmap:").append(payloadType).append(isAudio ? " opus/48000/2" : " VP8/90000").append("\r\n");
    }

    private MediaSection remoteSection(String mid) {
        if (mid == null) {
            return null;
        }
        for (MediaSection section : remoteSections) {
            if (mid.equals(section.mid)) {
                return section;
            }
        }
        return null;
    }

    private RtpTransceiver findByMid(String mid) {
        for (RtpTransceiver transceiver : transceivers) {
            if (transceiver.mid != null && transceiver.mid.equals(mid)) {
                return transceiver;
            }
        }
        return null;
    }

    private static List<MediaSection> parseSections(String sdp) {
        List<MediaSection> sections = new ArrayList<>();
        MediaSection section = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                section = new MediaSection();
                section.kind = parts[0];
                section.port = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
                sections.add(section);
            } else if (section != null && line.startsWith("a=mid:")) {
                section.mid = line.substring("a=mid:".length()).trim();
            } else if (section != null && (line.equals("a=sendrecv") || line.equals("a=sendonly")
                    || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                section.direction = line.substring(2);
            }
        }
        return sections;
    }

    /** The value of the first line starting with prefix, or null. */
    private static String attribute(String sdp, String prefix) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith(prefix)) {
                return line.substring(prefix.length()).trim();
            }
        }
        return null;
    }

    private static boolean isIceRestart(MediaConstraints constraints) {
        if (constraints == null) {
            return false;
        }
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if ("IceRestart".equals(pair.getKey()) && "true".equals(pair.getValue())) {
                return true;
            }
        }
        return false;
    }

    private static String randomToken(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789+/";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(ThreadLocalRandom.current().nextInt(alphabet.length())));
        }
        return token.toString();
    }

    private static String direction(RtpTransceiver.RtpTransceiverDirection direction) {
        switch (direction) {
            case SEND_ONLY:
                return "sendonly";
            case RECV_ONLY:
                return "recvonly";
            case INACTIVE:
                return "inactive";
            default:
                return "sendrecv";
        }
    }

    private static boolean sends(RtpTransceiver.RtpTransceiverDirection direction) {
        return direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV
                || direction == RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
    }

    private static boolean receives(RtpTransceiver.RtpTransceiverDirection direction) {
        return direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV
                || direction == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
    }

    private static boolean isAudio(MediaStreamTrack.MediaType mediaType) {
        return mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
    }

    private static String kindOf(MediaStreamTrack.MediaType mediaType) {
        return isAudio(mediaType) ? "audio" : "video";
    }
}
