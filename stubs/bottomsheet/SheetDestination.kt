// Stand-in for a bottom-sheet navigation destination (invented name): its content.
package bottomsheet

class SheetDestination(val content: (Any?, Any?, Any?, Any?) -> Any?)
