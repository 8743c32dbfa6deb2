// Kotlin's no-argument function type under the obfuscated name the code uses.
package Db

interface a_2 : () -> Any?
