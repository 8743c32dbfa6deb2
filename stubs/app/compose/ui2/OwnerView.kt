// Stand-in for Compose's root view (AndroidComposeView, ui): a plain view; nothing is drawn.
package app.compose.ui2

import android.content.Context

open class OwnerView(context: Context) : android.view.View(context)
