// Stand-in for an image resource reference (invented name).
package images

data class ImageSource(val name: String) {
    override fun toString() = name
}
