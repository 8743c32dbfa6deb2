// Stand-in for the payment SDK's text field configuration interface and field states (ui-core)
// under obfuscated names.
package addressform

/** A text field's configuration: label a(), capitalization c(), filter z(), keyboard x(), state A() ... */
interface R0_2 {
    fun A(input: String): Y0_2
    fun a(): Int?
    fun c(): L0.H_2
    fun d(rawValue: String): String
    fun e(): String
    fun f(): Int
    fun j(displayName: String): String
    fun x(): Int
    fun z(userTyped: String): String
}

/** A field's state. */
abstract class Y0_2

/** Blank. */
object Z0_2 {
    @JvmField val c: Y0_2 = object : Y0_2() { override fun toString() = "Blank" }
}

/** An error with its message's string resource. */
data class a1_2(val errorMessage: Int) : Y0_2()

/** Valid. */
object d1_2 {
    @JvmField val a: Y0_2 = object : Y0_2() { override fun toString() = "Valid" }
}

/** A form element whose h() is its value flow. */
interface E0_2 {
    fun h(): kotlinx.coroutines.flow.StateFlow<*>
}
