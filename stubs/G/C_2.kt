// Stand-in for Compose's lazy layout pinned items (foundation), type only.
package G

class C_2
