// Stand-in for Compose's ResolvedTextDirection (ui-text, invented name).
package style

enum class DirectionKind { Ltr, Rtl }
