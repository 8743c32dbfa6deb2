// A composable content function (composer, changed) under the name some files use.
package Z

typealias a_2 = Function2<Any?, Any?, Any?>
