/*
 * Reply to an accept request that adds no fields to the base response.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse

internal class AcceptResponse : ApiResponse()
