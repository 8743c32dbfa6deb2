/*
 * The channel handlers reply with the three-element error shape these helpers build. The other
 * helpers emit content or a modifier through the composer, look up a view by id, and test the
 * corners of a rounded box.
 */
package com.google.crypto.tink.shaded.protobuf

import android.util.Log
import app.calls.CallException

/**
 * The channels' error helpers: how a failure is put in a reply, and the error for a Dart side that
 * did not answer. Also the view-binding child lookup and the layout modifier's materializer.
 */
object c0_2 {
    /** AnimatedVisibility: the content shows while visible (its enter and exit transitions are not run). */
    @JvmStatic
    fun e(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?, composer: S.w_2, changed: Int, defaults: Int) {
        // Content must be a two-argument function; it is called with the composer and 0.
        if (visible) (content as (Any?, Any?) -> Any?)(composer, 0)
    }

    /**
     * An error reply is a list of code, message and details. A CallException keeps its own three
     * fields; any other throwable gives its class name, its text and its cause with the stack trace.
     */
    @JvmStatic
    fun wrapError(exception: Throwable): List<Any?> {
        // For example, IllegalStateException("x") gives ["IllegalStateException",
        // "java.lang.IllegalStateException: x", "Cause: null, Stacktrace: ..."].
        return if (exception is CallException) {
            listOf(exception.category, exception.message, exception.detail)
        } else {
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
            )
        }
    }

    @JvmStatic
    fun createConnectionError(channelName: String): CallException {
        // The details are an empty string, so the reply keeps three fields; for example, channel
        // "a.b" gives the message ending in 'a.b'.
        return CallException("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
    }

    /** The first view with the id in the root's tree (the root itself included), or null. */
    @JvmStatic
    fun r(root: android.view.View, id: Int): android.view.View? = root.findViewById(id)

    /**
     * The materializer of a layout's modifier (Compose's materializerOf): run with the node's
     * updater and the composer, it records the modifier; nothing is drawn.
     */
    @JvmStatic
    fun x(modifier: Any?) = Materializer(modifier)

    /** A layout's materialized modifier: run (or called) with the updater and composer, it records it. */
    class Materializer(private val modifier: Any?) : (Any?, Any?, Any?) -> Any? {
        // Only the composer is used, and it must be an S.w_2; call just delegates here.
        override fun invoke(updater: Any?, composer: Any?, changed: Any?): Any? = (composer as S.w_2).emit("Modifier", modifier)
        fun call(updater: Any?, composer: Any?, changed: Any?) = invoke(updater, composer, changed)
    }

    /** Whether a rounded box has the same circular radius at every corner. */
    @JvmStatic
    fun w(box: geometry.RoundedBox): Boolean {
        val radius = box.topLeftRadius
        // Comparing the packed radius's two 32-bit halves tests for a circular corner, e.g.
        // 0x0000000500000005 passes and 0x0000000500000003 fails; only top-left is tested, since
        // the others already equal it.
        return radius == box.topRightRadius && radius == box.bottomRightRadius && radius == box.bottomLeftRadius &&
            (radius shr 32) == (radius and 0xffffffffL)
    }
}
