// Stand-in for Compose's Modifier.Element (ui), type only.
package modifier

interface ModifierElement
