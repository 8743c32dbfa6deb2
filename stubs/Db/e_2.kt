// Kotlin's two-argument function type under the obfuscated name the code uses.
package Db

interface e_2 : (Any?, Any?) -> Any?
