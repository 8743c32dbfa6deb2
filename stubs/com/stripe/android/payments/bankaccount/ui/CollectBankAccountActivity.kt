// Stand-in for the payment SDK's bank-account collection activity: its launcher proxy (a.c records
// each launch with its configuration).
package com.stripe.android.payments.bankaccount.ui

open class CollectBankAccountActivity : android.app.Activity() {
    class Launcher { @JvmField val launches = ArrayList<Any?>(); fun c(configuration: O7.a_2, extra: Any?) { launches.add(configuration) } }
    class Proxy { @JvmField val a = Launcher() }
    @JvmField val dordeVikPaymentsProxy = Proxy()
}
