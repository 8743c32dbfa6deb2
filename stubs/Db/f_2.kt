// Stand-in for Kotlin's three-argument function type, under the name the code uses (its invoke named G).
package Db

interface f_2 {
    fun G(first: Any?, second: Any?, third: Any?): Any?
}
