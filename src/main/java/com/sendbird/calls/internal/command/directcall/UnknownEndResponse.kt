/*
 * Reply to an unknown end that only narrows the shared end response's type.
 */
package com.sendbird.calls.internal.command.directcall

internal class UnknownEndResponse : BaseEndResponse()
