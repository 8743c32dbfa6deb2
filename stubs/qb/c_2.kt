// Stand-in for Kotlin's no-argument function type, under the name the code uses.
package qb

interface c_2 : () -> Any?
