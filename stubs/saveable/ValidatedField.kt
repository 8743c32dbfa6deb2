// Stand-in for a saveable field with an optional validator (Compose runtime-saveable, invented name).
package saveable

fun interface Validator {
    fun accepts(value: Any?): Boolean
}

class ValidatedField(val validator: Validator?)
