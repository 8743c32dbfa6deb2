/*
 * Each builder creates its own ArgumentSpec when it is constructed.
 */
package routes

import navargs.ArgumentSpec

/**
 * Builds a route argument's spec; [kind] 6 is the address element's country argument.
 */
class ArgumentBuilder(val kind: Int) {
    val spec = ArgumentSpec()
}
