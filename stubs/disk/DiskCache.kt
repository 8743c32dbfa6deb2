// Stand-in for a disk LRU cache (editors write an entry's dirty files; completing an edit keeps
// or drops them) under invented names.
package disk

import app.payments.PaymentIntentParser
import java.io.File
import java.io.FilterOutputStream
import java.io.OutputStream

class StreamCache(val directory: File, val valueCount: Int) {
    companion object {
        /** Swallows what a failed editor writes. */
        @JvmField
        val nullOutputStream: OutputStream = OutputStream.nullOutputStream()

        /** Ends the entry's edit: success turns its dirty files clean, failure deletes them. */
        @JvmStatic
        fun completeEdit(cache: StreamCache, editor: PaymentIntentParser, success: Boolean) = synchronized(cache) {
            // Unlike DiskLruCache, this skips the check that a new entry wrote every value, and it
            // keeps no size or journal.
            val entry = editor.value as StreamCacheEntry
            check(entry.currentEditor === editor)
            for (index in 0 until cache.valueCount) {
                val dirty = entry.getDirtyFile(index)
                if (success && dirty.exists()) dirty.renameTo(entry.getCleanFile(index)) else dirty.delete()
            }
            entry.readable = entry.readable || success
            entry.currentEditor = null
        }
    }
}

class StreamCacheEntry(val cache: StreamCache, val key: String) {
    var readable = false
    var currentEditor: PaymentIntentParser? = null
    fun getCleanFile(index: Int) = File(cache.directory, "$key.$index")
    fun getDirtyFile(index: Int) = File(cache.directory, "$key.$index.tmp")
}

/** An editor's stream to one dirty file. */
class EditorOutputStream(val editor: PaymentIntentParser, out: OutputStream) : FilterOutputStream(out)
