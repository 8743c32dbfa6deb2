// Kotlin's NotImplementedError under an obfuscated name.
package Cb

typealias a_2 = NotImplementedError
