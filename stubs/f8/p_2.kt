// Stand-in for a bank-account screen's arguments (payment SDK, obfuscated name): its authorisation
// and analytics tracker; a is its copy with the default mask.
package f8

data class p_2(val auth: Any?, val tracker: Any?) {
    companion object {
        /**
         * Ignores the mask, so auth and tracker are always replaced, while a defaulted argument to
         * a data class copy keeps the old value.
         */
        @JvmStatic fun a(args: p_2, auth: Any?, b: Any?, c: Any?, tracker: Any?, defaults: Int) = args.copy(auth = auth, tracker = tracker)
    }
}
