// Stand-in for the toggle's border drawing (payment SDK, obfuscated name): a modifier naming the
// side the border is drawn on.
package I

class a_2(val grouped: Boolean, val direction: Q0.k_2, val startBorder: Boolean) :
    ui.Modifier(listOf("drawBehind(${if (startBorder) "start" else "end"} border, $direction" + (if (grouped) ", grouped" else "") + ")"))
