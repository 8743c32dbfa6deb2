/*
 * Keeps a flow record: a values map, a token cache, a mutex, the last observed StateValue and a
 * status string. Each method is a resumable step shaped like EntryCoordinator's. State 0 does its
 * work and yields or locks, and state 1 finishes after a resume. The status enforces an order of
 * start, then submit, then confirm, then complete, and each of those throws IllegalStateException
 * when its predecessor has not run. load and attach carry their key across the yield inside the
 * status text.
 */
package app.flow;

import app.state.StateValue;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Runs a flow: its status (started, submitted, confirmed, completed), the values its steps set and
 * the state it observes, and tokens looked up under a mutex. Each step lets other coroutines run
 * before it answers.
 */
public final class FlowCoordinator {
    /**
     * Set by update, attach, submit and confirm, and emptied by start and clear. sync and update
     * hand out copies of it.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();
    /**
     * Tokens cached by lookup and emptied by refresh.
     */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /**
     * Taken only by lookup and refresh; the other steps just yield.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * The last state given to observe; clear sets it to null and refresh returns it.
     */
    public StateValue state;
    /**
     * Starts as "idle". The guards in submit and complete test its prefix, while confirm tests its
     * exact text.
     */
    public String status = "idle";

    /** Observes the pending state; returns the state now held. */
    public Object observe(Object scope, StateValue pending, Object options, wb.c_2 completion) {
        StepAContinuation f;
        // As in every step, the caller's frame is reused only when it is this method's own type
        // flagged RESUMED; anything else starts a fresh frame.
        if (completion instanceof StepAContinuation && (((StepAContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepAContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepAContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                // The pending state waits in the frame and is stored only after the yield returns.
                f.pendingValue = pending;
                f.resumeFlags = 1;
                // When pass does not return SUSPENDED, the step carries on in the same call
                // without a resume.
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            // Any state number besides 0 and 1 means a broken resume and fails fast.
            default:
                throw Frames.badResume();
        }
        // The pending value replaces whatever was held, null included, and that same value is
        // returned.
        f.owner.state = f.pendingValue;
        return f.owner.state;
    }

    /** The value a step set under the key, or null. */
    public Object load(String key, wb.c_2 completion) {
        StepBContinuation f;
        if (completion instanceof StepBContinuation && (((StepBContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepBContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepBContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // The key travels in status rather than the frame. "loaded card" is written now,
                // and after the yield substring(7) strips the seven characters of "loaded " to
                // give "card" back.
                status = "loaded " + key;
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
        // A key with no value and a key set to null both give null.
        return f.owner.values.get(f.owner.status.substring(7));
    }

    /** A copy of the values the steps set. */
    public Object sync(Object options, wb.c_2 completion) {
        StepCContinuation f;
        if (completion instanceof StepCContinuation && (((StepCContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepCContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepCContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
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
        // A fresh insertion-ordered copy, taken after the yield.
        return new LinkedHashMap<>(f.owner.values);
    }

    /** Drops the values and the state; returns the status. */
    public Object clear(Object options, wb.c_2 completion) {
        StepDContinuation f;
        if (completion instanceof StepDContinuation && (((StepDContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepDContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepDContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // Values, state and status are reset before the yield, but tokens are kept; only
                // refresh drops them.
                values.clear();
                state = null;
                status = "idle";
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
        return f.owner.status;
    }

    /** Sets the value under the key; returns the values. */
    public Object update(String key, Object value, Object a, Object b, Object c, Object d, Object e, wb.c_2 completion) {
        StepEContinuation f;
        if (completion instanceof StepEContinuation && (((StepEContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepEContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepEContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // The write happens in state 0, so a resumed call does not repeat it, and the copy
                // returned after the yield includes it.
                values.put(key, value);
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
        return new LinkedHashMap<>(f.owner.values);
    }

    /** Sets the value under the key unless one is there; returns the value held. */
    public Object attach(String key, Object value, wb.c_2 completion) {
        StepFContinuation f;
        if (completion instanceof StepFContinuation && (((StepFContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepFContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepFContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // putIfAbsent leaves an existing value in place, so attach("k", 2) after
                // update("k", 1) returns 1. A key mapped to null counts as absent and is
                // overwritten.
                values.putIfAbsent(key, value);
                // As in load, the key rides in status: "attached " is nine characters, so
                // substring(9) recovers the key after the yield.
                status = "attached " + key;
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
        return f.owner.values.get(f.owner.status.substring(9));
    }

    /** Completes a confirmed flow; returns the status. */
    public Object complete(Object result, Object options, wb.c_2 completion) {
        StepGContinuation f;
        if (completion instanceof StepGContinuation && (((StepGContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepGContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepGContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // Only a status beginning with "confirmed" passes. "idle", "submitted" or
                // "completed" throw, so a flow completes once per confirmation.
                if (!status.startsWith("confirmed")) throw new IllegalStateException("Cannot complete a flow that is " + status);
                status = "completed";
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
        return f.owner.status;
    }

    /** Starts the flow under the id; returns the status. */
    public Object start(String id, Object options, wb.c_2 completion) {
        StepVContinuation f;
        if (completion instanceof StepVContinuation && (((StepVContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepVContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepVContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // Starting wipes earlier values but not tokens or state. Status becomes "started "
                // plus the id, for example "started 42".
                values.clear();
                status = "started " + id;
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
        return f.owner.status;
    }

    /** Submits the value of a started flow; returns the status. */
    public Object submit(String key, Object value, Object options, wb.c_2 completion) {
        StepWContinuation f;
        if (completion instanceof StepWContinuation && (((StepWContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepWContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepWContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // startsWith accepts any started id, such as "started 42". The check runs before
                // the write, so a rejected submit leaves values unchanged.
                if (!status.startsWith("started")) throw new IllegalStateException("Cannot submit a flow that is " + status);
                values.put(key, value);
                // The id is dropped here; confirm then needs exactly "submitted".
                status = "submitted";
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
        return f.owner.status;
    }

    /** Confirms a submitted flow; returns the status. */
    public Object confirm(String key, Object value, Object options, wb.c_2 completion) {
        StepXContinuation f;
        if (completion instanceof StepXContinuation && (((StepXContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepXContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepXContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // An exact match, so a second confirm finds "confirmed" and throws, as does
                // confirming a started flow that skipped submit.
                if (!status.equals("submitted")) throw new IllegalStateException("Cannot confirm a flow that is " + status);
                values.put(key, value);
                status = "confirmed";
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
        return f.owner.status;
    }

    /** The token for the key: one looked up before, else what fetch gives for the key, kept. */
    public Object lookup(String key, Db.c_2 fetch, Object options, ub.d_2 completion) {
        StepYContinuation f;
        if (completion instanceof StepYContinuation && (((StepYContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepYContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepYContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                f.key = key;
                // fetch is kept in cacheEntry and the mutex in flowState so both survive a
                // suspended lock.
                f.cacheEntry = fetch;
                f.flowState = mutex;
                f.resumeFlags = 1;
                // Unlike the plain steps, this one waits for the mutex, so concurrent lookups run
                // one after another.
                if (Frames.lock(f.flowState, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            Map<String, String> tokens = ((FlowCoordinator) f.owner).tokens;
            f.token = tokens.get(f.key);
            // A missing or null cached token calls fetch once under the lock and caches its
            // answer. If fetch returns null, null is stored and the next lookup calls fetch again.
            if (f.token == null) {
                f.token = (String) f.cacheEntry.invoke(f.key);
                tokens.put(f.key, f.token);
            }
        } finally {
            // Runs even when fetch throws or returns a non-String, so the mutex is freed and
            // nothing is cached for that key.
            f.flowState.unlock(null);
        }
        return f.token;
    }

    /** Forgets the tokens looked up; returns the state held. */
    public Object refresh(Object options, wb.c_2 completion) {
        StepZContinuation f;
        if (completion instanceof StepZContinuation && (((StepZContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepZContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepZContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                f.flowState = mutex;
                f.resumeFlags = 1;
                if (Frames.lock(f.flowState, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            // Clearing under the mutex lets a lookup in progress finish first; after this, the
            // next lookup for any key calls its fetch again.
            f.owner.tokens.clear();
            // The observed state is read while the lock is held and returned; values and status
            // are untouched.
            f.pendingValue = f.owner.state;
        } finally {
            f.flowState.unlock(null);
        }
        return f.pendingValue;
    }
}
