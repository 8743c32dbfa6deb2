// Stand-in for DataStore's file storage, under the name the code uses: h makes it for a file.
package e9

object q1_2 {
    data class Storage(val file: java.io.File)

    @JvmStatic fun h(file: java.io.File) = Storage(file)
}
