// Stand-in for Compose's default call holder (ui), type and instance only.
package app.compose.ui2

object DefaultCall
