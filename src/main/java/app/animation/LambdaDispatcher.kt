/*
 * Builds a zero-argument function object whose single `invoke` runs one of many unrelated actions,
 * chosen by the integer `kind`. Each branch casts `receiver` to the one type it expects, so a kind
 * paired with the wrong receiver fails with a `ClassCastException` when invoked. Nothing is cached
 * between calls, and every call recomputes its branch. The branches include reading a window's
 * status bar color, checking whether pressed state is delayed, searching a node chain for a
 * target, draining pending bounds requests, and loading a payment configuration from shared
 * preferences.
 */
package app.animation

import Da.P0_2
import Da.f1_2
import Da.g1_2
import Da.q1_2
import Da.r1_2
import O9.T1_2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.Q1_2
import com.google.crypto.tink.shaded.protobuf.m0_2
import com.stripe.android.view.CardNumberEditText
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import u9.g2_2

/**
 * `kind` selects the branch: 0 to 28 are matched explicitly, and any other value takes the final
 * branch. `receiver` is the only input each branch reads.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> Z7.B_2.M((receiver as Ob.B_2).g())
        // Yields null when `r()` returns null or has no window, and no color is read in that case.
        1 -> (receiver as app.dispatch2.T_2).r()?.window?.statusBarColor
        2 -> {
            val node = receiver as B.z_2
            // When `j(C.p0_2.c)` is true, the result is true at once and no parent is visited.
            if (!(node.j(C.p0_2.c) as Boolean)) {
                // True when some ancestor view group delays the pressed state of its children.
                var parent = (x0.g_2.p(node, app.compose.ui2.H_2.f) as View).parent
                var delayed = false
                // The walk stops at the first parent that is not a `ViewGroup`, including a null
                // parent, so reaching the top without a delaying parent yields false.
                while (parent is ViewGroup) {
                    if (parent.shouldDelayChildPressedState()) {
                        delayed = true
                        break
                    }
                    parent = parent.parent
                }
                delayed
            } else {
                true
            }
        }
        3 -> {
            (receiver as B.A_2).J.invoke()
            true
        }
        4 -> {
            val owner: d0.k_2 = receiver as B.M_2

            // Looks for the first g0.q_2 node, first along the chain after this node and
            // then among its children, descending into delegating nodes.
            fun findTarget(): Boolean {
                // Searches for the first `g0.q_2` node, first along `owner.t` and its delegates,
                // then breadth over the children reached from `owner.t`. Only nodes whose `v` has
                // bit 0x400 set are looked into.
                val direction = g0.i_2.x
                var children: T.h_2<d0.k_2>? = null
                var child: d0.k_2? = owner.t

                while (child != null) {
                    if (child !is g0.q_2) {
                        if ((child.v and 0x400) != 0 && child is x0.n) {
                            var count = 0
                            var delegate = child.H

                            while (delegate != null) {
                                if ((delegate.v and 0x400) != 0) {
                                    // The first matching delegate replaces `child` directly. Only
                                    // a second match moves both into the vector. For delegates A
                                    // (bit set), B (bit clear) and C (bit set): A becomes `child`;
                                    // at C, A and C are pushed and `child` is cleared, so the
                                    // count is 2.
                                    if (++count == 1) {
                                        child = delegate
                                    } else {
                                        if (children == null) {
                                            children = T.h_2<d0.k_2>().apply { t = arrayOfNulls<d0.k_2>(16); v = 0 }
                                        }
                                        if (child != null) {
                                            children.b(child)
                                            child = null
                                        }
                                        children.b(delegate)
                                    }
                                }
                                delegate = delegate.y
                            }

                            // With exactly one matching delegate, the loop goes on from that
                            // delegate without allocating a vector.
                            if (count == 1) continue
                        }
                        // Otherwise the next candidate comes from `x0.g_2.f` applied to the
                        // vector, which may still be null.
                        child = x0.g_2.f(children)
                        continue
                    }
                    // A found node gives `m0_2.N(node)` when `F0().a` is set, and `c7.g_2.t(node,
                    // 7, direction)` otherwise.
                    if (child.F0().a) {
                        return m0_2.N(child)
                    }
                    return c7.g_2.t(child, 7, direction)
                }

                val root = owner.t
                // The child walk below requires `owner.t` to be attached and throws before
                // touching the queue if it is not.
                if (!root.F) throw IllegalStateException("visitChildren called on an unattached node")

                val queue = T.h_2<d0.k_2>().apply { t = arrayOfNulls<d0.k_2>(16); v = 0 }
                val first = root.y
                if (first == null) x0.g_2.b(queue, root) else queue.b(first)

                while (queue.l()) {
                    // Entries are taken from the end, so the vector acts as a stack.
                    val popped = queue.n(queue.v - 1)
                    // When `w` lacks bit 0x400, the node is only handed to `x0.g_2.b` to enqueue
                    // further entries, and it is not scanned.
                    if ((popped.w and 0x400) == 0) {
                        x0.g_2.b(queue, popped)
                        continue
                    }

                    var node: d0.k_2? = popped
                    while (node != null) {
                        // Skips along `y` to the first node whose own `v` carries the bit.
                        if ((node.v and 0x400) == 0) {
                            node = node.y
                            continue
                        }

                        var delegateChildren: T.h_2<d0.k_2>? = null

                        while (node != null) {
                            if (node is g0.q_2) {
                                if (node.F0().a) {
                                    return m0_2.N(node)
                                }
                                return c7.g_2.t(node, 7, direction)
                            }
                            if ((node.v and 0x400) != 0 && node is x0.n) {
                                var count = 0
                                var delegate = node.H
                                while (delegate != null) {
                                    if ((delegate.v and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (delegateChildren == null) {
                                                delegateChildren = T.h_2<d0.k_2>().apply { t = arrayOfNulls<d0.k_2>(16); v = 0 }
                                            }
                                            if (node != null) {
                                                delegateChildren.b(node)
                                                node = null
                                            }
                                            delegateChildren.b(delegate)
                                        }
                                    }
                                    delegate = delegate.y
                                }
                                if (count == 1) continue
                            }
                            node = x0.g_2.f(delegateChildren)
                        }
                        // Each popped entry is scanned only from its first matching node, after
                        // which the next entry is popped.
                        break
                    }
                }

                // Reached only when neither walk met a `g0.q_2` node.
                return false
            }

            findTarget()
        }
        5 -> (receiver as Rb.l0_2<*>).value
        6 -> {
            val scroller = receiver as C.f_2
            val pending = scroller.f
            // Handles the newest request first. A request whose bounds are null, or whose `q`
            // result equals `h0.c_2.b`, is removed and its continuation resumed. The first other
            // request stops the loop and stays pending, together with everything beneath it.
            while ((pending.u as T.h_2<*>).l()) {
                val requests = pending.u as T.h_2<*>
                if (requests.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val bounds = (requests.t[requests.v - 1] as C.b_2).a.invoke() as h0.d_2?
                if (bounds != null && !h0.c_2.b(scroller.q(bounds, scroller.k), h0.c_2.b)) {
                    break
                }
                (requests.n(requests.v - 1) as C.b_2).b.resume(Unit)
            }
            // The `j` flag is cleared only once the current bounds from `n()` also give
            // `h0.c_2.b`.
            if (scroller.j) {
                val bounds = scroller.n()
                if (bounds != null && h0.c_2.b(scroller.q(bounds, scroller.k), h0.c_2.b)) {
                    scroller.j = false
                }
            }
            // Recomputed after the queue is drained, so it reflects the requests that remain.
            scroller.m.d = C.f_2.m(scroller)
            Unit
        }
        7 -> (receiver as C.N_2).N.invoke() as Boolean
        8 -> receiver as C7.l_2
        // Reads `t` from a `k7.u_2` supplied by `pb.a_2`, the same field the final branch reads
        // from `A8.c_2`.
        9 -> ((receiver as pb.a_2).get() as k7.u_2).t
        10 -> ((receiver as Oa.i_2).u as g2_2).v
        11 -> {
            val activity = receiver as androidx.fragment.app.C_2
            val application: Application = activity.application
            // The `g1_2` is obtained through `Wa.i_2`, built from the activity and an `f1_2`
            // wrapping its application.
            Wa.i_2(activity, f1_2(application)).Q(g1_2::class.java) as g1_2
        }
        12 -> {
            (receiver as Da.K_2).viewBinding.c.requestFocus()
            Unit
        }
        13 -> (receiver as CardNumberEditText).d0
        14 -> {
            val context = (receiver as P0_2).b as Context
            // `k7.u_2.v` acts as a shared cache. The first call loads it from preferences, and
            // later calls skip the read. A missing publishable key throws, while a missing account
            // id is passed on as null.
            var config = k7.u_2.v
            if (config == null) {
                val prefs: SharedPreferences = k7.t_2(context).a
                val publishableKey = prefs.getString("key_publishable_key", null)
                val loaded = if (publishableKey != null) {
                    k7.u_2(publishableKey, prefs.getString("key_account_id", null))
                } else {
                    null
                }
                if (loaded == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                k7.u_2.v = loaded
                config = loaded
            }
            config.t
        }
        15 -> {
            (receiver as r1_2).g = true
            Unit
        }
        16 -> {
            val headers = mutableMapOf<String, String>()
            val referer = (receiver as q1_2).d.G
            // The header map stays empty unless `G` is non-null.
            if (referer != null) {
                headers.put("Referer", referer)
            }
            rb.A_2.m0(Oa.i_2(5).x(k7.O_2.f), headers)
        }
        17 -> {
            (receiver as E9.e_2).a()
            Unit
        }
        18 -> {
            (receiver as E9.o_2).t.b(Q9.D_2.t)
            Unit
        }
        19 -> {
            (receiver as E9.s_2).t.b(T1_2.a)
            Unit
        }
        20 -> {
            val paragraph = receiver as F0.a_2
            val textLocale: Locale = paragraph.a.z.textLocale
            H0.a_2(textLocale, paragraph.d.h())
        }
        21 -> {
            // The receiver is invoked for the file on every call.
            val file = (receiver as DispatchingLambda).invoke() as File
            // Any name whose extension differs from "preferences_pb" is rejected before the file
            // is used.
            if (file.name.substringAfterLast('.', "") != "preferences_pb") {
                throw IllegalStateException(
                    "File extension for file: $file does not match " +
                        "required extension for Preferences file: preferences_pb"
                )
            }
            // The absolute form is passed, so a relative path is resolved first.
            e9.q1_2.h(file.absoluteFile)
        }
        22 -> {
            val scope = (receiver as F.e_2).a
            val firstValue = scope.g()
            // For example, `g()` = 2 and `h()` = 50000 give 50000 / 100000 + 2 = 2.5.
            scope.h() / 100000.0f + firstValue
        }
        23 -> G.L_2(receiver as a0.i_2, emptyList<Any?>())
        24 -> {
            val layout: Layout = (receiver as G0.q_2).d
            G0.e_2(layout)
        }
        25 -> (receiver as e7.t_2).r()?.window?.statusBarColor
        26 -> ((receiver as Q1_2).v as S.b0_2<*>).value as Boolean
        27 -> {
            (receiver as L0.z_2?)?.a()
            Unit
        }
        28 -> {
            val source = receiver as H8.e_2
            H8.b_2(source.e.a(source.a))
        }

        else -> ((receiver as A8.c_2).get() as k7.u_2).t
    }
}
