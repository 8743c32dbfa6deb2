/*
 * Two-argument restart callback that reruns one of three composables with its stored arguments,
 * the composer from invoke and S.x_2.T(changed or 1), ignoring the second invoke argument. kind 0
 * reruns ComposeScreens.StatusRow, kind 1 runs n1_2.d, and any other kind runs ca.d_2.r.
 */
package app.compose.ui

import O9.n1_2
import kotlin.jvm.internal.Lambda
import java.io.Serializable

class ScreenLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val payload: Serializable
    @JvmField val flagA: Boolean
    @JvmField val flagB: Boolean
    @JvmField val changed: Int

    /**
     * This constructor always produces kind 1, whose branch casts payload back to String.
     */
    constructor(payload: String, enabled: Boolean, third: Boolean, changed: Int) : super(2) {
        kind = 1
        this.payload = payload
        this.flagA = enabled
        this.flagB = third
        this.changed = changed
    }

    /**
     * kind must fit payload: kind 0 casts it to F8.l_2 and any kind other than 1 casts it to
     * f8.d_2, so a mismatch fails inside invoke.
     */
    constructor(flagA: Boolean, flagB: Boolean, payload: Serializable, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.flagA = flagA
        this.flagB = flagB
        this.payload = payload
        this.changed = changed
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val w = composer as S.w_2
        when (kind) {
            0 -> ComposeScreens.StatusRow(
                flagA,
                flagB,
                payload as F8.l_2,
                w,
                S.x_2.T(changed or 1)
            )
            1 -> n1_2.d(
                payload as String,
                flagA,
                flagB,
                w,
                S.x_2.T(changed or 1)
            )
            else -> ca.d_2.r(
                flagA,
                flagB,
                payload as f8.d_2,
                w,
                S.x_2.T(changed or 1)
            )
        }
        return Unit
    }
}
