// Stand-in for a disk LRU cache whose editors hand out files, under invented names.
package app.payments

import java.io.File

class FileCache(val directory: File, val valueCount: Int) {
    companion object {
        /** Ends the entry's edit: success turns its dirty files clean, failure deletes them. */
        @JvmStatic
        fun completeEdit(cache: FileCache, editor: PaymentIntentParser, success: Boolean) = synchronized(cache) {
            val entry = editor.value as FileCacheEntry
            check(entry.currentEditor === editor)
            for (index in 0 until cache.valueCount) {
                val dirty = entry.dirtyFiles[index]
                // Unlike DiskLruCache, no journal or size is updated here, and a missing dirty
                // file on success is skipped.
                if (success && dirty.exists()) dirty.renameTo(entry.cleanFiles[index]) else dirty.delete()
            }
            entry.readable = entry.readable || success
            entry.currentEditor = null
        }
    }
}

class FileCacheEntry(cache: FileCache, key: String) {
    var readable = false
    var currentEditor: PaymentIntentParser? = null
    val cleanFiles = List(cache.valueCount) { File(cache.directory, "$key.$it") }
    val dirtyFiles = List(cache.valueCount) { File(cache.directory, "$key.$it.tmp") }
}
