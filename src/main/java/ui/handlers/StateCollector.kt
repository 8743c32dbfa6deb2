/*
 * Routes each value given to b by kind: kinds 0 to 22 have their own branches, and every other
 * kind falls to the last one. Each branch casts owner, and usually the value, to the types it
 * expects, so a kind paired with the wrong owner or value fails with a ClassCastException. Many
 * branches only forward a non-null value or flag to a view, activity or callback held by owner.
 * Others copy a state object with one field changed and retry the write until it is accepted.
 * Kinds 19 and 20 and the last branch choose an action for each state or event subtype.
 */
package ui.handlers

import B1.Q
import B1.S_2
import Da.t0_2
import O9.X0_2
import O9.Y0_2
import Rb.j
import Rb.n0_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import e9.r1_2
import addressform.W0_2
import addressform.m0_2
import u9.B2_2
import u9.D2_2
import u9.f0_2
import u9.h0_2
import u9.i0_2
import u9.j0_2
import u9.o1_2
import u9.o2_2
import u9.u0_2

/** Collects emitted values for [owner]; [kind] selects how each value is handled. */
class StateCollector(
    val kind: Int,
    val owner: Any?,
) : Rb.i_2<Any?> {
    override suspend fun b(value: Any?) {
        when (this.kind) {
            0 -> {
                val host = this.owner as Q
                // Kind 0 ignores the emitted value and calls Q.f with true on every emission,
                // except while host.h.d() returns an S_2.
                if (host.h.d() !is S_2) {
                    Q.f(host, true)
                }
            }

            1 -> {
                val text = value as String
                val element = this.owner as sa.d0_2?
                val current = element?.c?.let { clientSecretConfig ->
                    Mb.n.B0(
                        clientSecretConfig.e.value as String,
                        ((clientSecretConfig.j.u as Db.a_2).invoke() as m0_2).c()
                    )
                }
                // Text is written only when no current value can be built or it is blank, and only
                // when an element exists.
                if ((current == null || current.isBlank()) && element != null) {
                    // If element.c or its i is null, the text is dropped even though the check
                    // above passed.
                    element.c?.i?.m(text)
                }
            }

            2 -> {
                val event = value as z8.j_2
                val activity = this.owner as FinancialConnectionsSheetNativeActivity
                // An i_2 event opens its a string as a Uri through browserManager. An h_2 event
                // returns a as the result and finishes the activity.
                if (event is z8.i_2) {
                    val browserManager = activity.browserManager
                    activity.startActivity(browserManager.a(Uri.parse(event.a)))
                } else if (event is z8.h_2) {
                    // The result travels under the "result" extra.
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", event.a))
                    activity.finish()
                }
                // This runs after either event and for any other subtype, even right after
                // finish().
                activity.B().g(z8.k_2.z)
            }

            3 -> {
                val cbcEligible = value as Boolean
                (this.owner as t0_2).cardBrandView.setCbcEligible(cbcEligible)
            }

            4 -> {
                val cbcEligible = value as Boolean
                (this.owner as CardMultilineWidget).cardBrandView.setCbcEligible(cbcEligible)
            }

            5 -> {
                // Only true hides the progress bar, and false leaves it as it is, so nothing here
                // shows it again.
                if (value as Boolean) {
                    val progressBar = (this.owner as PaymentAuthWebViewActivity).B().progressBar
                    progressBar.visibility = View.GONE
                }
            }

            6 -> {
                val text = value as String?
                if (text != null) {
                    (this.owner as G9.I_2).m.i.m(text)
                }
            }

            7 -> {
                // Kinds 7, 8 and 17 drop a null result and pass any other result to the activity's
                // z.
                val result = value as H8.q_2?
                if (result != null) {
                    (this.owner as GooglePayLauncherActivity).z(result)
                }
            }

            8 -> {
                val result = value as H8.O_2?
                if (result != null) {
                    (this.owner as GooglePayPaymentMethodLauncherActivity).z(result)
                }
            }

            9 -> {
                // The flag is stored inverted: an emitted true reaches G_2.a as false.
                val enabled = value as Boolean
                val state = (this.owner as J9.K_2).b
                // Reads the current value, builds the copy from it and repeats until state.j
                // accepts that pair, so the stored copy is based on the value j compared against.
                while (true) {
                    val current = state.value
                    if (state.j(current, J9.G_2.a(current as J9.G_2, null, !enabled, 7))) break
                }
            }

            10 -> {
                val duration = (value as Nb.a_2).t
                val state = (this.owner as K9.z_2).g
                // This uses the same read-build-retry loop as kind 9 and puts only the emitted
                // value's t into the copy.
                while (true) {
                    val current = state.value
                    if (state.j(current, K9.o_2.a(current as K9.o_2, duration, null, 6))) break
                }
            }

            11 -> {
                val interaction = value as D.k_2
                val interactions = this.owner as b0.s_2
                // h_2, d_2 and n events are added as they are, while i_2, e_2, o_2 and m events
                // remove the event held in their a. Any other subtype leaves the collection
                // unchanged.
                if (interaction is D.h_2) {
                    interactions.add(interaction)
                } else if (interaction is D.i_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is D.d_2) {
                    interactions.add(interaction)
                } else if (interaction is D.e_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is D.n) {
                    interactions.add(interaction)
                } else if (interaction is D.o_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is D.m) {
                    interactions.remove(interaction.a)
                }
            }

            12 -> {
                val item = value as B9.c_2
                (this.owner as Db.c_2).invoke(item)
            }

            13 -> {
                val selected = value as T8.L_2
                val state = (this.owner as T8.n).i
                // This uses the same retry loop as kind 9 and stores the emitted selection in a
                // copy of the current p_2.
                while (true) {
                    val current = state.value
                    if (state.j(current, T8.p_2.a(current as T8.p_2, selected, false, false, null, 254))) break
                }
            }

            14 -> {
                val item = value as m6.o_2
                (this.owner as m6.E_2).c.set(item)
            }

            15 -> {
                val event = value as n9.e_2
                val activity = this.owner as CollectBankAccountActivity
                // A d_2 event builds an O7.a_2 from its b, a and c and passes it with d to the
                // proxy. A c_2 event wraps a in m9.f_2 under the extra_result key and finishes
                // with RESULT_OK. Other subtypes do nothing.
                if (event is n9.d_2) {
                    val dordeVikPaymentsProxy = activity.dordeVikPaymentsProxy
                    val configuration = O7.a_2(event.b, event.a, event.c)
                    dordeVikPaymentsProxy.a.c(configuration, event.d)
                } else if (event is n9.c_2) {
                    val intent = Intent()
                    val result = m9.f_2(event.a)
                    activity.setResult(
                        Activity.RESULT_OK,
                        intent.putExtras(
                            ca.d_2.x(
                                qb.h_2(
                                    "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                    result
                                )
                            )
                        )
                    )
                    activity.finish()
                }
            }

            // The raw value is forwarded with no cast and no null check.
            16 -> {
                (this.owner as Na.s_2).accept(value)
            }

            17 -> {
                val result = value as t9.d_2?
                if (result != null) {
                    (this.owner as PaymentLauncherConfirmationActivity).z(result)
                }
            }

            18 -> {
                val selection = value as D9.B_2?
                val handler = this.owner as u0_2
                // The label is null when the selection is null, and handler.a still runs with it.
                val label = selection?.c(handler.b, handler.d.invoke() as Boolean)
                // This is true only for an A_2 selection whose u.x is SepaDebit, so a null
                // selection gives false.
                val isSepaDebit = selection is D9.A_2 && selection.u.x == r1_2.SepaDebit
                handler.a(label, isSepaDebit)
            }

            19 -> {
                val state = value as j0_2
                val viewModel = this.owner as o1_2
                val savedState = viewModel.g
                // b0_2 and d0_2 both write false under the "processing" key, and e0_2 is ignored.
                if (state == u9.b0_2.a) {
                    savedState.e(false, "processing")
                } else {
                    if (state is u9.g0_2) {
                        throw NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.")
                    }
                    if (state is u9.d0_2) {
                        savedState.e(false, "processing")
                    } else if (state != u9.e0_2.a) {
                        // f0_2 applies its selection through r only when it is non-null, then
                        // calls s either way. h0_2, i0_2 and c0_2 lead to q(X0_2.a), q(Y0_2.a) and
                        // s.
                        if (state is f0_2) {
                            val selection = state.a
                            if (selection != null) {
                                viewModel.r(selection)
                                viewModel.s()
                            } else {
                                viewModel.s()
                            }
                        } else if (state == h0_2.a) {
                            viewModel.q(X0_2.a)
                        } else if (state == i0_2.a) {
                            viewModel.q(Y0_2.a)
                        } else if (state == u9.c0_2.a) {
                            viewModel.s()
                        }
                    }
                }
            }

            20 -> {
                val state = value as j0_2
                val viewModel = this.owner as D2_2
                // Kind 20 takes the same j0_2 states as kind 19 on a D2_2: b0_2 clears through
                // D(null), and e0_2 passes SheetTopWallet to E.
                if (state == u9.b0_2.a) {
                    viewModel.D(null)
                } else {
                    val selectionFlow = viewModel.n
                    // g0_2 wraps its a in an A_2 and applies it through r. Then the flow's current
                    // value, read after r, goes to x with SheetTopWallet.
                    if (state is u9.g0_2) {
                        viewModel.r(D9.A_2(state.a, 4))
                        viewModel.x((selectionFlow.t as n0_2<*>).value as D9.B_2?, o2_2.SheetTopWallet)
                    } else if (state is u9.d0_2) {
                        // d0_2 passes viewModel and state.a to Ob.C_2.u inside a B2_2, together
                        // with viewModel.f, instead of acting here.
                        Ob.C_2.u(
                            androidx.lifecycle.j0_2.i(viewModel),
                            viewModel.f,
                            B2_2(viewModel, state.a, null),
                            2
                        )
                    } else if (state == u9.e0_2.a) {
                        viewModel.E(o2_2.SheetTopWallet)
                    } else if (state is f0_2) {
                        val selection = state.a
                        // A non-null selection is applied through r first, and both paths then
                        // pass the flow's current value to x with SheetBottomBuy.
                        if (selection != null) {
                            viewModel.r(selection)
                            viewModel.x((selectionFlow.t as n0_2<*>).value as D9.B_2?, o2_2.SheetBottomBuy)
                        } else {
                            viewModel.x((selectionFlow.t as n0_2<*>).value as D9.B_2?, o2_2.SheetBottomBuy)
                        }
                    } else {
                        // h0_2 and i0_2 both set M to SheetBottomBuy before writing to L and
                        // differ only in the value given to l. c0_2 calls w.
                        val sheetState = viewModel.L
                        if (state == h0_2.a) {
                            viewModel.M = o2_2.SheetBottomBuy
                            sheetState.l(null, D9.D_2(null))
                        } else if (state == i0_2.a) {
                            viewModel.M = o2_2.SheetBottomBuy
                            sheetState.l(null, D9.E_2.b)
                        } else if (state == u9.c0_2.a) {
                            viewModel.w()
                        }
                    }
                }
            }

            21 -> {
                val length = (value as String).length
                val viewModel = this.owner as v9.B_2
                // An empty string writes null. Any other text writes a new W0_2; for example "a",
                // with length 1, takes the second path. Both loops retry until j accepts.
                if (length == 0) {
                    val state = viewModel.k.w as n0_2<Any?>
                    while (true) {
                        val current = state.value
                        if (state.j(current, null)) break
                    }
                } else {
                    val state = viewModel.k.w as n0_2<Any?>
                    while (true) {
                        val current = state.value
                        // The action is created inside the loop, so each retry builds a new one.
                        val action = v9.s_2(viewModel, 2)
                        if (state.j(current, W0_2(2131231062, true, action, 2))) break
                    }
                }
            }

            22 -> {
                // Any Number is accepted and narrowed to Float: 3 becomes 3.0f, and a Double may
                // lose precision.
                val floatValue = (value as Number).toFloat()
                (this.owner as y0.f0_2).t.h(floatValue)
            }

            else -> {
                val event = value as T7.P
                val controller = this.owner as z8.u_2
                // K_2 calls g with k_2.v. N_2 and L_2 call l with their a in the first or second
                // argument and null in the other.
                if (event == T7.K_2.a) {
                    controller.g(z8.k_2.v)
                } else if (event is T7.N_2) {
                    z8.u_2.l(controller, event.a, null, 2)
                } else if (event is T7.L_2) {
                    z8.u_2.l(controller, null, event.a, 1)
                } else if (event is T7.O_2) {
                    val update = event.a
                    val current = controller.r.value as x8.b_2
                    // A null d or c keeps the current a or h. For example, an update with d null
                    // and c set keeps current.a but takes update.c.
                    val loading = update.d ?: current.a
                    val error = update.c ?: current.h
                    val paneState = x8.b_2.a(current, loading, update.b, update.e, false, error, 88)
                    val entry = qb.h_2(update.a, paneState)
                    val panes = controller.t
                    // The single entry pairing update.a with the rebuilt pane state is combined
                    // with the current map by m0, and the write is retried until j accepts it.
                    while (true) {
                        val existing = panes.value
                        if (panes.j(existing, rb.A_2.m0(existing as Map<Any?, Any?>, rb.A_2.i0(entry)))) break
                    }
                }
            }
        }
    }
}
