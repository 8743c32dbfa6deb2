// Stand-in for Glide's image header reader and its end-of-file exception under invented names.
package imageheader

interface HeaderReader {
    fun readUInt8(): Short
    fun readUInt16(): Int
    fun skip(count: Long): Long
}

class EndOfFileException : java.io.IOException("Unexpectedly reached end of a file")
