// Stand-in for AppCompat's menu builder and its framework menu wrapper under obfuscated names.
package q

import android.content.Context
import android.view.Menu

open class l_2

/** A framework menu over a menu builder. */
fun B_2(context: Context, menu: l_2): Menu = android.widget.PopupMenu(context, android.view.View(context)).menu
