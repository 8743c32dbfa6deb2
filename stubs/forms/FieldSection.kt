// Stand-ins for Financial Connections' form sections under invented names.
package forms

data class SectionHeader(val text: String)

data class FieldSection(val header: SectionHeader, val key: elements.ElementKey?)
