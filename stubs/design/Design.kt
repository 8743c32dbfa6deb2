// Stand-ins for the payment SDK's design types (invented names).
package design

data class Option(val label: String)

enum class Variant { DEFAULT, COMPACT }
