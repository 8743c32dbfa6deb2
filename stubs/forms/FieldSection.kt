// Stand-ins for Financial Connections' form sections and fields under invented names.
package forms

data class SectionHeader(val text: String)

data class FieldSection(val header: SectionHeader, val key: elements.ElementKey?)

data class FormField(val name: String, val controller: Any?)
