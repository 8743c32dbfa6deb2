// Stand-in for the payment sheet's analytics reporter (payment SDK, obfuscated name): records field interactions.
package x9

class f_2 {
    @JvmField val reported = ArrayList<String>()

    fun reportFieldInteraction(code: String) { reported.add(code) }
}
