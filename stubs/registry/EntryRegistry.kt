// Stand-in for Navigation-Compose's saveable entries registry under an invented name (type only).
package registry

class EntryRegistry
