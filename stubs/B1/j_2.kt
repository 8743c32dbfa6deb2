// Stand-in for AndroidX DataStore (obfuscated name): a runs an update of the held value.
package B1

interface j_2 {
    fun a(update: F1.g_2, continuation: wb.c_2): Any?
}
