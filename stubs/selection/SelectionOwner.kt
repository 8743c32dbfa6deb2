// Stand-in for Compose's text selection registrar (foundation, invented name).
package selection

class SelectionOwner
