// Stand-in for the payment SDK's dropdown field configuration under an invented name.
package dropdown

class DropdownConfig(val kind: Int) {
    var label: Int = 0
    var items: List<*> = emptyList<Any?>()
    var rawItems: List<String?> = emptyList()
    var displayItems: List<String?> = emptyList()
    override fun toString() = "DropdownConfig(label=$label, rawItems=$rawItems, displayItems=$displayItems)"
}
