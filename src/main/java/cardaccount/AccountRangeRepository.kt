/*
 * A data class groups three sources and the store they share, compared by value; the store is
 * identified only by kind, printed for example as AccountRangeStore(0).
 */
package cardaccount

/**
 * The card BIN range repository: the in-memory, remote and built-in sources over one store.
 */
data class AccountRangeRepository(val inMemorySource: Any?, val remoteSource: Any?, val staticSource: Any?, val store: AccountRangeStore)

/**
 * The store of card BIN ranges that a repository's sources share; [kind] 0 is the in-memory store.
 */
class AccountRangeStore(val kind: Int) {
    override fun toString() = "AccountRangeStore($kind)"
}
