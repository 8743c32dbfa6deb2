/*
 * Subclasses that need no server answer set isResponseRequired to false; the default of true
 * expects one.
 */
package com.sendbird.calls.internal.command

/**
 * A request about one direct call. When no answer is required, a body that reads as no command
 * still counts as success.
 */
abstract class DirectCallRequest : ApiRequest() {
    internal open val isResponseRequired: Boolean = true
}
