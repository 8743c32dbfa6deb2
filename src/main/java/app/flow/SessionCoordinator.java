/*
 * Keeps an ordered set of open session ids and a map from id to token, and changes them inside
 * hand-written suspend state machines built on Frames. Each method does its work in state 0,
 * stores what it needs on its frame and yields. If the yield suspends, the method returns
 * SUSPENDED and is entered again later with the same frame flagged RESUMED, landing in state 1.
 * The answer is built after the switch from the frame's owner, so it shows the state when the
 * method finishes, including changes other coroutines made during the yield.
 */
package app.flow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Opens, closes and verifies sessions by id; each session is opened with its token. Each step
 * lets other coroutines run before it answers.
 */
public final class SessionCoordinator {
    public final Set<String> open = new LinkedHashSet<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /**
     * Shared by all calls: the latest verify overwrites it, and the read after a yield sees
     * whatever value is there by then.
     */
    public boolean verified;

    /** Opens the session with its token; returns the open sessions. */
    public Object open(String id, String token, wb.c_2 completion) {
        StepHContinuation f;
        // A frame of this method's own type carrying the RESUMED bit means a re-entry after the
        // yield; any other completion starts a new call with a fresh frame wrapping it.
        if (completion instanceof StepHContinuation && (((StepHContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepHContinuation) completion;
            // Clearing the bit leaves the stored state, 1, for the switch below.
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepHContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                open.add(id);
                tokens.put(id, token);
                // The code after the switch reads the sets through the frame's owner on both
                // paths, first run or resumed, so the owner must be stored before yielding.
                f.owner = this;
                f.resumeFlags = 1;
                // If the yield finishes at once, control falls through to the return without
                // re-entry; the state set to 1 matters only when it suspends.
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                // A failure in the resume leaves through here after the id and token were already
                // stored, so they stay open.
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        // A new ArrayList copy in insertion order, so callers never hold the live set; for
        // example, opening a and then b answers [a, b].
        return new ArrayList<>(f.owner.open);
    }

    /** Closes the session and drops its token; returns the open sessions. */
    public Object close(String id, Object reason, wb.c_2 completion) {
        StepIContinuation f;
        if (completion instanceof StepIContinuation && (((StepIContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepIContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepIContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // Removing an id that is not open changes neither the set nor the map.
                open.remove(id);
                tokens.remove(id);
                f.owner = this;
                f.resumeFlags = 1;
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        return new ArrayList<>(f.owner.open);
    }

    /**
     * Whether the session is open with this token; with required, an unverified session closes
     * and the call fails.
     */
    public Object verify(String id, String token, Object reason, boolean required, wb.c_2 completion) {
        StepJContinuation f;
        if (completion instanceof StepJContinuation && (((StepJContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepJContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepJContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // Verification needs the id open and a non-null token equal to the stored one. For
                // example, after open("s1", "t"), verify("s1", "t") gives true and verify("s1",
                // null) gives false.
                verified = open.contains(id) && token != null && token.equals(tokens.get(id));
                if (!verified && required) {
                    open.remove(id);
                    tokens.remove(id);
                }
                f.owner = this;
                // The check after the switch reads required from the frame on both paths, so it
                // must be kept here.
                f.flag = required;
                f.resumeFlags = 1;
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        // By this point a required but unverified session was already removed in state 0, so the
        // failure leaves it closed.
        if (!f.owner.verified && f.flag) throw new IllegalStateException("Session not verified");
        return f.owner.verified;
    }
}
