package com.sendbird.calls.internal.command.directcall

/**
 * The callee's device got the dial.
 */
internal class DialReceivedPushCommand : DirectCallPushCommand()
