package com.sendbird.calls.internal.command

/** A command the SDK makes for itself rather than receives. */
abstract class InternalCommand : Command()
