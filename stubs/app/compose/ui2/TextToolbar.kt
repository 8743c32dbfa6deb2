// Stand-in for Compose's TextToolbar (ui), type only.
package app.compose.ui2

interface TextToolbar
