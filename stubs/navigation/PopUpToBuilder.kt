// Stand-in for AndroidX Navigation's PopUpToBuilder under an invented name.
package navigation

class PopUpToBuilder {
    @JvmField var inclusive = false
}
