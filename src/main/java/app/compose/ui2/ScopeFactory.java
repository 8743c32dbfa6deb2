/*
 * Single-method interface producing a DisconnectedListener for a given ViewHost.
 */
package app.compose.ui2;

import callbacks.DisconnectedListener;

public interface ScopeFactory {
    DisconnectedListener create(ViewHost holder);
}
