// Stand-ins for the sheet's selection mapping and actions (payment SDK, invented names).
package selection

class SelectionMapper(val environment: Any?)

class SelectionActions
