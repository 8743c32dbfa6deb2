/*
 * Describes where card BIN ranges come from: either a given store, with kind 0, or a bare kind
 * with no store. toString shows whichever one is set.
 */
package accountrange

import cardaccount.AccountRangeStore

/**
 * A source of card BIN ranges: one backed by a store, or a fixed kind (9: the ranges built in).
 */
class AccountRangeSource(val kind: Int, val store: AccountRangeStore?) {
    constructor(store: AccountRangeStore) : this(0, store)
    constructor(kind: Int) : this(kind, null)

    override fun toString() = if (store != null) "AccountRangeSource(store)" else "AccountRangeSource($kind)"
}
