/*
 * Acts as one two-argument function object whose dispatchId picks one of many behaviours, with
 * payload as the single captured value that each branch casts to the type it expects. Most
 * branches treat arg1 as a composer, pass payload to one rendering function and return qb.w_2.a.
 * The others check a saved list, merge a set into shared state with a compare-and-set loop,
 * rewrite a modifier-like chain, build a one-element list or compute a boolean. The secondary
 * constructors fix the id, for example 8 for a wrapped Db.e_2 and 22 for an sa.g_2 field. Ids
 * outside 0 to 28 fall through to the final else branch.
 */
package app.ui.lambdas2

import D8.DispatchLambda
import K5.PaymentUiUtilsKt
import L.f0_2
import S.F_2
import U1.NavBackStackEntryProvider
import com.google.crypto.tink.shaded.protobuf.l0_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import ja.H_2
import ja.Q1_2
import ja.k1_2
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import addressform.E_2
import addressform.x0_2
import t8.G0_2
import t8.e0_2

/**
 * Merged two-argument lambda: [dispatchId] selects the behaviour and [payload] is the captured value.
 */
class ComposeLambdaDispatcher(

    val dispatchId: Int,
    val payload: Any?,

) : kotlin.jvm.internal.Lambda<Any?>(2), Db.e_2 {

    // The leading int is ignored; only the second one selects the behaviour.
    constructor(unusedTag: Int, dispatchId: Int, payload: Any?) : this(dispatchId, payload)

    /**
     * The wrapped function becomes the payload, and branch 8 calls it first before checking and
     * copying its result.
     */
    constructor(saver: Db.e_2) : this(8, saver)

    // Only the first argument is captured.
    constructor(field: sa.g_2, unusedConfig: k9.a_2, unusedFlags: Int) : this(22, field)

    /**
     * A payload or argument of the wrong type for the chosen id fails with ClassCastException at
     * the cast, not silently.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (dispatchId) {
        0 -> {
            val composer = arg1 as S.w_2
            // arg2 carries the changed bits, so 2 or 6 masked with 0xb gives 2 and, if
            // composer.B() is also true, only composer.T() runs; 3 gives 3 and the text is
            // emitted.
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                S.x_2.a
                val planType = (payload as U7.c_2).B.x
                // A null plan type or null t yields an empty string, so Fb.a_2.l always receives
                // non-null text.
                val type = planType?.t ?: ""
                Fb.a_2.l(type, null, false, composer, 0, 6)
            }
            qb.w_2.a
        }

        1 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                S.x_2.a
                // Branches 1 to 4 repeat branch 0 and differ only in the payload type and the
                // property chain they read.
                val bookingType = (payload as U7.f_2).A.x?.t ?: ""
                Fb.a_2.l(bookingType, null, false, composer, 0, 6)
            }
            qb.w_2.a
        }

        2 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                S.x_2.a
                val label = (payload as U7.g_2).A.x?.t ?: ""
                Fb.a_2.l(label, null, false, composer, 0, 6)
            }
            qb.w_2.a
        }

        3 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                S.x_2.a
                val label = (payload as U7.a_2).C.x?.t ?: ""
                Fb.a_2.l(label, null, false, composer, 0, 6)
            }
            qb.w_2.a
        }

        4 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                S.x_2.a
                val label = (payload as U7.b_2).B.x?.t ?: ""
                Fb.a_2.l(label, null, false, composer, 0, 6)
            }
            qb.w_2.a
        }

        5 -> {
            val composer = arg1 as S.w_2
            // Branches 5 to 7 pass S.x_2.T(1) as the changed value, while most later rendering
            // branches pass S.x_2.T(9).
            PaymentUiUtilsKt.k(payload as C8.w_2, composer, S.x_2.T(1))
            qb.w_2.a
        }

        6 -> {
            val composer = arg1 as S.w_2
            a.a_2.O(payload as e0_2, composer, S.x_2.T(1))
            qb.w_2.a
        }

        7 -> {
            val composer = arg1 as S.w_2
            B_2.o(payload as T7.l_2, composer, S.x_2.T(1))
            qb.w_2.a
        }

        8 -> {
            val scope = arg1 as a0.a_2
            // The wrapped function produces the list, and every non-null element must then pass
            // scope.a.a, otherwise IllegalArgumentException is thrown.
            val middle = (payload as Db.e_2).invoke(scope, arg2) as List<*>
            for (index in 0 until middle.size) {
                val item = middle[index]
                if (item != null && !scope.a.a(item)) throw IllegalArgumentException("Failed requirement.")
            }
            // An empty result maps to null and a non-empty one is copied into a new ArrayList, so
            // the caller never shares the returned list.
            if (!middle.isEmpty()) ArrayList(middle) else null
        }

        9 -> {
            val list = arg1 as Set<*>
            arg2 as b0.g_2
            val lambda = payload as f0_2
            // Merge the applied set into the pending notifications atomically.
            while (true) {
                // The loop rereads the reference on each pass, so a concurrent change makes
                // compareAndSet fail and the merge is recomputed against the newer value.
                val mine = lambda.c as AtomicReference<Any?>
                val currentList = mine.get()
                // With nothing pending the incoming set is stored as is; an existing set is
                // combined with it; an existing list gets the incoming set added in front as one
                // element.
                val newList = when (currentList) {
                    null -> list
                    is Set<*> -> currentList + list
                    is List<*> -> listOf<Any?>(list) + currentList
                    else -> S.x_2.x("Unexpected notification")
                }
                if (mine.compareAndSet(currentList, newList)) break
            }
            // Only after the merge is stored does f0_2.a decide whether a J7.c_2 task is handed to
            // lambda.b.
            if (f0_2.a(lambda)) {
                val task = J7.c_2(21, lambda)
                (lambda.b as Db.c_2).invoke(task)
            }
            qb.w_2.a
        }

        10 -> {
            val composer = arg1 as S.w_2
            b8.g_2.b(payload as List<*>, composer, S.x_2.T(9))
            qb.w_2.a
        }

        11 -> {
            val composer = arg1 as S.w_2
            b8.g_2.e(payload as i0.c_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        12 -> {
            val base = arg1 as d0.l_2
            var stage: d0.l_2 = arg2 as d0.j_2
            // Only a d0.g_2 stage is replaced, by calling its factory c on d0.i_2.b and the
            // composer from payload; any other stage is passed to base.j unchanged.
            if (stage is d0.g_2) {
                val keyFactory = stage.c
                val composer = payload as S.w_2
                stage = ca.d_2.L(composer, keyFactory(d0.i_2.b, composer, 0) as d0.l_2)
            }
            base.j(stage)
        }

        13 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                // The Z call and the t(false) call bracket the lookup of F8.o_2.e and must stay
                // paired.
                composer.Z(-2124194779)
                val density = composer.l(F8.o_2.e) as F8.b_2
                composer.t(false)
                l0_2.i(payload as Db.c_2, density, composer, 0)
            }
            qb.w_2.a
        }

        14 -> {
            val reader = arg1 as f8.p_2
            val tracker = arg2 as z8.e_2
            val auth = (payload as G0_2).u
            // auth is forwarded only when tracker is a z8.b_2; for any other tracker the second
            // argument is null.
            f8.p_2.a(reader, (tracker as? z8.b_2)?.let { auth }, null, null, tracker, 45)
        }

        15 -> {
            val composer = arg1 as S.w_2
            c7.g_2.a(payload as ja.q_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        16 -> {
            val currentReceived = arg1 as Boolean
            val existing = arg2 as String
            val acc = (payload as H_2).a
            val item = xa.a_2(existing, currentReceived)
            // The result is a list with exactly one qb.h_2 built from the captured acc and the new
            // xa.a_2 item.
            listOf(qb.h_2(acc, item))
        }

        17 -> {
            val registry = arg1 as e9.m
            val argument = arg2 as String
            io.flutter.plugin.editing.h_2.f(registry, argument, registry.a())
        }

        18 -> {
            val composer = arg1 as S.w_2
            ca.l_2.e(payload as k1_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        19 -> {
            val composer = arg1 as S.w_2
            l0_2.h(payload as Q1_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        20 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                val listener = (payload as l8.q_2).c
                val pad = androidx.compose.foundation.layout.a_2.k(d0.i_2.b, 6.0f, 0.0f, 2)
                // The same 8f is used both for K.f_2.a and for the outer padding applied after the
                // background.
                val spacing = 8f
                val padded = c8.b_2.v(pad, K.f_2.a(spacing))
                composer.Z(-2124194779)
                val colors = composer.l(F8.o_2.e) as F8.b_2
                composer.t(false)
                val outerPad = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(padded, colors.o, i0.A_2.a), spacing, 12)
                E_2.a(listener.i, true, outerPad, false, composer, 3128, 0)
            }
            qb.w_2.a
        }

        21 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                val state = D8.q_2.e
                val mod = androidx.compose.foundation.layout.d_2.e(d0.i_2.b, 1.0f)
                val container = n8.b_2.a
                D8.h_2.a(payload as f8.d_2, mod, state, null, false, false, container, composer, 1573296, 56)
            }
            qb.w_2.a
        }

        22 -> {
            val composer = arg1 as S.w_2
            com.google.crypto.tink.shaded.protobuf.f_2.a(payload as sa.g_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        23 -> {
            val composer = arg1 as S.w_2
            composer.Z(-67320510)
            // Exactly one element of the t array is copied into the format arguments.
            val res = PaymentUiUtilsKt.V(2131951968, Arrays.copyOf((payload as sa.q_2).a.t as Array<Any?>, 1), composer)
            composer.t(false)
            res
        }

        24 -> {
            val composer = arg1 as S.w_2
            composer.Z(-116662898)
            val data = payload as sa.H_2
            // Two Z calls are opened here and closed by the two t(false) calls below, in reverse
            // order.
            composer.Z(-956550707)
            val ref = data.b
            val id = data.a
            // With a null b there are no format arguments, so the plain string for id is read
            // through PaymentUiUtilsKt.U instead.
            val formatted = if (ref != null) PaymentUiUtilsKt.V(id, Arrays.copyOf(ref, ref.size), composer) else null
            composer.t(false)
            val text = formatted ?: PaymentUiUtilsKt.U(id, composer)
            composer.t(false)
            text
        }

        25 -> {
            val replacement = arg1 as String
            // A null target counts as 0, which no length is below, so the result is true; for "ab"
            // with target 5 it is false unless payload's c is true.
            val target = arg2 as Int?
            !(replacement.length < (target ?: 0) && !(payload as sa.c0_2).c)
        }

        26 -> {
            val composer = arg1 as S.w_2
            com.google.crypto.tink.shaded.protobuf.d_2.c(payload as x0_2, composer, S.x_2.T(9))
            qb.w_2.a
        }

        27 -> {
            val composer = arg1 as S.w_2
            if (((arg2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                var initialText = Y1.a_2.l(composer, 773894976, -492369756)
                // Only when the slot holds the S.k_2.a sentinel is a new F_2 created and stored
                // with composer.l0, so later passes reuse the stored instance.
                if (initialText == S.k_2.a) {
                    val stateRef = S.x_2.z(composer)
                    val newState = F_2(stateRef)
                    composer.l0(newState)
                    initialText = newState
                }
                composer.t(false)
                val textState = (initialText as F_2).t
                // Two t(false) calls follow the single Y1.a_2.l call, which is given two group
                // numbers.
                composer.t(false)
                val emptyState = a.a_2.U0(arrayOf<NavBackStackEntryProvider>(), composer)
                val activity = payload as AddressElementActivity
                // The registry behind activity.O receives emptyState in d.a and the callback in
                // d.b before pa.j_2.a is called with the DispatchLambda content.
                val providerRef = activity.O
                (providerRef.value as v9.j_2).d.a = emptyState
                val googlePlacesSearchRegistry = ca.l_2.T(null, composer, 0, 3)
                com.google.crypto.tink.shaded.protobuf.f_2.e(false, v9.b_2(activity, 0), composer, 0, 1)
                val registry = providerRef.value as v9.j_2
                // The callback captures textState, the registry from ca.l_2.T and the activity,
                // with 28 as its selector.
                registry.d.b = C.c_2(textState, googlePlacesSearchRegistry, activity, 28)
                pa.j_2.a(null, null, null, k4.g_2.J(composer, 1044576262, DispatchLambda(googlePlacesSearchRegistry, activity, emptyState, 25)), composer, 3072, 7)
            }
            qb.w_2.a
        }

        28 -> {
            val composer = arg1 as S.w_2
            v9.i_2.c(payload as v9.s_2, composer, S.x_2.T(1))
            qb.w_2.a
        }

        else -> {
            // Any dispatchId outside 0 to 28, negative ones included, reaches this branch and
            // needs an Fa.h_2 payload.
            val composer = arg1 as S.w_2
            v9.i_2.d(payload as Fa.h_2, composer, S.x_2.T(9))
            qb.w_2.a
        }
    }
}
