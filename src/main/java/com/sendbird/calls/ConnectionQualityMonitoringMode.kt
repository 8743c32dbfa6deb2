/*
 * The rule for when connection quality reaches a listener; the only mode defined reports when
 * quality changes.
 */
package com.sendbird.calls

enum class ConnectionQualityMonitoringMode {
    CONNECTION_QUALITY_CHANGE
}
