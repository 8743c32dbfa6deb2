// Kotlin's two-argument function type under the obfuscated name the code uses.
package Db

interface e_2<P1, P2, R> : (P1, P2) -> R
