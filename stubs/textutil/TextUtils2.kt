// Stand-in for a kotlin-stdlib string-building helper under an invented name.
package textutil

object TextUtils2 {
    @JvmStatic
    fun concat(builder: StringBuilder, text: String, end: String) = builder.append(text).append(end).toString()
}
