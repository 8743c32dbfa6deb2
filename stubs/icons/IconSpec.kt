// Stand-in for an icon reference (payment SDK, invented name).
package icons

class IconSpec(val name: String)
