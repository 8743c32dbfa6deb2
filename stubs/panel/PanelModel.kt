// Stand-in for a bottom panel's model (payment SDK, invented name).
package panel

data class PanelModel(val title: String) {
    override fun toString() = title
}
