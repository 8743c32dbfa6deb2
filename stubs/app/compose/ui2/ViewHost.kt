// Stand-in for Compose's view host (ui), type only.
package app.compose.ui2

interface ViewHost
