// Stand-in for the payment sheet's arguments (payment SDK, invented name).
package args

class SheetArgs(val title: String)
