// Stand-in for Compose's border modifier element (foundation): a modifier naming its width, brush and shape.
package androidx.compose.foundation

class BorderModifierNodeElement(val width: Float, val brush: i0.H_2, val shape: i0.F_2) :
    ui.Modifier(listOf("border($width, #${java.lang.Long.toHexString(brush.a)}, $shape)"))
