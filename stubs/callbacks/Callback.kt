// Stand-in for a Play services listener callback type under an invented name.
package callbacks

interface Callback
