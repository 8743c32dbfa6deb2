// Stand-in for payment-sheet composables (Stripe): t a clickable row with its label, r a row of a
// variant with its two flags; each emits its node. L materializes a modifier.
package ca

object d_2 {
    /** bundleOf(pairs) for the values used here (Parcelable, String). */
    @JvmStatic fun x(vararg pairs: Pair<String, Any?>) = android.os.Bundle().apply {
        for ((k, v) in pairs) if (v is android.os.Parcelable) putParcelable(k, v) else putString(k, v?.toString())
    }

    /** A resolvable string resolved against the composition's context. */
    @JvmStatic fun N(text: D7.ResolvableString, composer: S.w_2): String = text.resolve(composer.l(androidx.compose.ui.platform.LocalContext) as android.content.Context)

    @JvmStatic fun t(onClick: () -> Any?, label: Any?, composer: S.w_2, changed: Int) {
        composer.emit("Clickable", label)
        composer.clickables.add(onClick)
    }

    /** the magnifier modifier */
    @JvmStatic fun A(modifier: ui.Modifier, magnifier: Any?): ui.Modifier = modifier.then("magnifier")

    /** then: the modifier followed by another */
    @JvmStatic fun A(modifier: ui.Modifier, other: ui.Modifier): ui.Modifier = modifier.then(other)

    /** materializes a composed modifier */
    @JvmStatic fun L(composer: S.w_2, modifier: ui.Modifier): ui.Modifier = modifier

    @JvmStatic fun r(first: Boolean, second: Boolean, variant: f8.d_2, composer: S.w_2, changed: Int) =
        composer.emit("Row", "$variant $first $second")

    /** createCoroutineUnintercepted: a continuation that, once resumed, runs the block on the receiver and hands its result (unless
     *  it suspended) to the completion. */
    @JvmStatic fun B(block: Db.e_2, receiver: Any?, completion: Ob.a_2): Ob.a_2 = object : Ob.a_2 {
        override fun resumeWith(result: Any?) {
            // A throw from the block escapes resumeWith here, and a second resume reruns the
            // block, whereas the stdlib resumes the completion with the failure and rejects a
            // second resume.
            val value = block(receiver, completion)
            if (value !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) completion.resumeWith(value)
        }
    }

    /** intercepted: no dispatcher here, the continuation itself */
    @JvmStatic fun K(continuation: Ob.a_2): Ob.a_2 = continuation
}
