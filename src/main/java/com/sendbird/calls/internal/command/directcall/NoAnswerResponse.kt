/*
 * Reply to a no-answer end that only narrows the shared end response's type.
 */
package com.sendbird.calls.internal.command.directcall

internal class NoAnswerResponse : BaseEndResponse()
