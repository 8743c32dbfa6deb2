package com.sendbird.calls.internal.command

/**
 * Anything that passes between the SDK and the calls server: a request, its response, or an event
 * that the server pushes.
 */
abstract class Command
