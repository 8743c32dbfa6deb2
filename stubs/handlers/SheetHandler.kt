// Stand-in for the sheet's event handler (payment SDK, invented name): the events it got.
package handlers

class SheetHandler {
    val events = ArrayList<Any?>()
}
