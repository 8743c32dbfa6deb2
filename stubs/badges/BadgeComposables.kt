// Stand-in for the payment SDK's badge composable (invented name).
package badges

object BadgeComposables {
    fun badge(icon: icons.IconSpec, text: String, composer: runtime.Composer, changed: Int) = composer.emit("Badge", "${icon.name} $text")
}
