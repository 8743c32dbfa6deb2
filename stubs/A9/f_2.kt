// Stand-in for Link's component (payment SDK, obfuscated name) for a configuration.
package A9

data class f_2(val configuration: Any?)
