// Stand-ins for the payment SDK's status label (invented names).
package label

enum class LabelSize { Small, Medium, Large }

object LabelComposables {
    fun statusLabel(size: LabelSize, status: status.LoadStatus, caption: String, composer: runtime.Composer, changed: Int) =
        composer.emit("StatusLabel", "$status $caption")
}
