// Stand-in for a painted mask of a Stripe view (obfuscated name), type only.
package C7

open class l_2
