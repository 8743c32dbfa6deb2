/*
 * Wraps cvcControllerFlow so it can be passed wherever a CvcControllerSource is expected.
 */
package ui.cardform

import Rb.n0_2

class CvcControllerHolder(
    val cvcControllerFlow: n0_2<*>
) : CvcControllerSource
