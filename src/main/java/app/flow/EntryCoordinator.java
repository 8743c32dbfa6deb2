/*
 * Stores entries and tokens in insertion-ordered maps and exposes each operation as a resumable
 * suspending step. Each call either builds a fresh frame or reuses its own frame flagged RESUMED.
 * State 0 records what the step needs in the frame, then locks the shared mutex or just yields. If
 * that returns the SUSPENDED marker, the method returns it at once, and when re-entered it
 * continues from state 1 to finish. fetchEntry, fetchByKey, fetchToken and resolveEntry free the
 * mutex in finally blocks.
 */
package app.flow;

import app.entry.Entry;
import app.entry.EntryState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Keeps entries by key. Reads and resolving take the mutex; each step lets other coroutines run
 * before it answers.
 */
public final class EntryCoordinator {
    /**
     * Entries by key in first-saved order; saving an existing key replaces its entry without
     * moving it.
     */
    public final Map<String, Entry> entries = new LinkedHashMap<>();
    /**
     * Tokens by key, each created once by fetchToken.
     */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /**
     * Starts unlocked. Each step that locks it frees it in finally, after its map access, even
     * when that access throws.
     */
    public final Mutex mutex = MutexKt.Mutex(false);

    /** The entry saved under the key, or null. */
    public Object fetchEntry(String key, Object scope, Object options, wb.c_2 completion) {
        StepLContinuation f;
        // The caller's frame is reused only when it is this method's own frame flagged RESUMED.
        // Clearing the flag leaves state 1, where the step resumes.
        if (completion instanceof StepLContinuation && (((StepLContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepLContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepLContinuation(this, completion);
        }
        // State 0 is the first entry and state 1 the return after suspending. Any other value is a
        // broken resume and throws.
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                // Key and owner live in the frame because locals do not survive a suspended lock.
                f.key = key;
                f.stateValue = mutex;
                f.resumeFlags = 1;
                // Returning SUSPENDED hands control back; the read then happens on the resume,
                // with the lock held.
                if (Frames.lock(f.stateValue, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            // A missing key yields null.
            f.entry = f.owner.entries.get(f.key);
        } finally {
            f.stateValue.unlock(null);
        }
        return f.entry;
    }

    /** All entries, in the order they were saved. */
    public Object fetchAll(Object scope, Object options, wb.c_2 completion) {
        StepMContinuation f;
        if (completion instanceof StepMContinuation && (((StepMContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepMContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepMContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.resumeFlags = 1;
                // Only yields; no mutex is taken. The copy is made after the yield, so it reflects
                // the entries at that moment.
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        // A new ArrayList, so later saves do not change a list already returned.
        return new ArrayList<>(entries.values());
    }

    /** The value saved under the key, or null. */
    public Object fetchByKey(String key, Object options, wb.c_2 completion) {
        StepNContinuation f;
        if (completion instanceof StepNContinuation && (((StepNContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepNContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepNContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                f.key = key;
                f.stateValue = mutex;
                f.resumeFlags = 1;
                if (Frames.lock(f.stateValue, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            Entry entry = f.owner.entries.get(f.key);
            // A missing key and an entry with a null value both give null, so callers cannot tell
            // them apart.
            f.pendingValue = entry == null ? null : entry.getValue();
        } finally {
            f.stateValue.unlock(null);
        }
        return f.pendingValue;
    }

    /** Saves the value under the key, in place of an earlier one; returns the number of entries. */
    public Object save(String key, String value, Object options, wb.c_2 completion) {
        StepOContinuation f;
        if (completion instanceof StepOContinuation && (((StepOContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepOContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepOContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                // The write happens in state 0, before the yield, so a resumed call does not write
                // twice. A repeated key keeps its place but gets a fresh SAVED entry.
                entries.put(key, new Entry(key, value, EntryState.SAVED));
                f.resumeFlags = 1;
                if (Frames.pass(f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        // Counted after the yield: saving "a" then "b" answers 1 then 2, and saving "a" again
        // answers 2 if nothing else changed.
        return entries.size();
    }

    /** The token issued for the key: a new one on the first call, the same one after. */
    public Object fetchToken(String key, Object scope, Object options, wb.c_2 completion) {
        StepPContinuation f;
        if (completion instanceof StepPContinuation && (((StepPContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepPContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepPContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                f.key = key;
                f.stateValue = mutex;
                f.resumeFlags = 1;
                if (Frames.lock(f.stateValue, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            // computeIfAbsent makes a random UUID string only when the key has none, so a second
            // call for "a" returns the first call's token. Because every fetchToken holds the
            // mutex, two calls for one key cannot each create a token.
            f.token = f.owner.tokens.computeIfAbsent(f.key, k -> UUID.randomUUID().toString());
        } finally {
            f.stateValue.unlock(null);
        }
        return f.token;
    }

    /** Marks the entry under the key with the state; returns it, or null when there is none. */
    public Object resolveEntry(String key, EntryState state, Object scope, Object options, wb.c_2 completion) {
        StepQContinuation f;
        if (completion instanceof StepQContinuation && (((StepQContinuation) completion).resumeFlags & Frames.RESUMED) != 0) {
            f = (StepQContinuation) completion;
            f.resumeFlags -= Frames.RESUMED;
        } else {
            f = new StepQContinuation(this, completion);
        }
        switch (f.resumeFlags) {
            case 0:
                f.owner = this;
                f.key = key;
                // The requested state is kept in the frame so it is still at hand after a
                // suspended lock.
                f.flowState = state;
                f.stateValue = mutex;
                f.resumeFlags = 1;
                if (Frames.lock(f.stateValue, f) == Frames.SUSPENDED) return Frames.SUSPENDED;
                break;
            case 1:
                Frames.check(f.result);
                break;
            default:
                throw Frames.badResume();
        }
        try {
            f.entry = f.owner.entries.get(f.key);
            // An absent key changes nothing and returns null. Otherwise the Entry held in the map
            // is changed in place and returned, so earlier readers of that object see the new
            // state too.
            if (f.entry != null) f.entry.setState(f.flowState);
        } finally {
            f.stateValue.unlock(null);
        }
        return f.entry;
    }
}
