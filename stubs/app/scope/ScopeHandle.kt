// Stand-in for a Dagger scope's handle under an invented name (type only).
package app.scope

class ScopeHandle
