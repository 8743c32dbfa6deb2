// Stand-in for java.util.function.Consumer under an obfuscated name.
package Na

/**
 * This has only accept, while java.util.function.Consumer also has the default andThen.
 */
fun interface s_2 { fun accept(value: Any?) }
