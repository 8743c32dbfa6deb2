// Stand-in for Compose material's bottom sheet value under an invented name.
package bottomsheet

enum class SheetValue { Hidden, Expanded }
