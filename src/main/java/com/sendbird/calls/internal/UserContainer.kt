/*
 * Only a getter is exposed, so holders cannot change the user through this interface.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.User

/**
 * Holds the user that is authenticated now, if any.
 */
interface UserContainer {
    val currentUser: User?
}
