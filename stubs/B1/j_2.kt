// Stand-in for AndroidX DataStore (obfuscated name), in memory: a runs an edit of the held
// preferences and hands back the result.
package B1

open class j_2(@JvmField val data: MutableMap<String, Any?> = LinkedHashMap()) {
    open fun a(update: F1.g_2, continuation: wb.c_2): Any? {
        update.transform(data, continuation)
        return data
    }
}
