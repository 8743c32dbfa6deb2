// Kotlin's Pair under the obfuscated name the code uses.
package qb

typealias h_2<A, B> = Pair<A, B>
