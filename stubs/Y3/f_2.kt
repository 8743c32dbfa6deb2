// Stand-in for a merged class of library composables (obfuscated name): A the CVC re-entry form,
// emitting its node; h packed constraints.
package Y3

object f_2 {
    /** The theme attribute's value, or null when unresolved. */
    @JvmStatic fun o0(context: android.content.Context, attr: Int): android.util.TypedValue? =
        android.util.TypedValue().takeIf { context.theme.resolveAttribute(attr, it, true) }

    /** The theme attribute's value; IllegalArgumentException when a view's theme lacks it. */
    @JvmStatic fun q0(attr: Int, context: android.content.Context, viewName: String?): android.util.TypedValue =
        o0(context, attr) ?: throw IllegalArgumentException("$viewName requires a value for the attribute $attr")

    /** ContentAlpha.high and ContentAlpha.disabled. */
    @JvmStatic fun c0(changed: Int, composer: S.w_2): Float = 1f
    @JvmStatic fun a0(changed: Int, composer: S.w_2): Float = 0.38f

    /** Multiplication in GF(2^m) modulo the field polynomial. */
    @JvmStatic fun i0(a: Int, b: Int, modulus: Int): Int {
        var x = a; var y = b; var result = 0
        val degree = 31 - Integer.numberOfLeadingZeros(modulus)
        while (y != 0) {
            if (y and 1 != 0) result = result xor x
            y = y ushr 1
            x = x shl 1
            if (degree > 0 && (x ushr degree) and 1 != 0) x = x xor modulus
        }
        return result
    }

    @JvmStatic fun A(controller: O9.J_2, state: Any?, modifier: Any?) = runtime.CurrentComposer.emit("CvcField", controller.q.value)

    /** Constraints(minWidth, minHeight) with the default mask, packed as Compose packs them. */
    @JvmStatic fun h(minWidth: Int, minHeight: Int, defaults: Int): Long = (minWidth.toLong() shl 32) or minHeight.toLong()

    /** rememberLazyListState */
    @JvmStatic fun n0(composer: S.w_2): F.B_2 = (composer.D() as? F.B_2) ?: F.B_2().also { composer.l0(it) }

    /** LazyColumn: the content's items, then its footer. */
    @JvmStatic fun q(modifier: Any?, padding: Any?, reverse: Boolean, loading: Boolean, a: Boolean, arrangement: Any?, b: Boolean, state: F.B_2?,
        header: Any?, content: Db.c_2, composer: S.w_2, changed: Int, defaults: Int) {
        // All the content runs at once here; Compose's LazyColumn composes only the items in view.
        composer.emit("LazyColumn", if (loading) "loading" else null)
        content(composer)
        (header as (Any?, Any?) -> Any?)(composer, 0)
    }

    /** Dialog: its content while shown. */
    @JvmStatic fun k(onDismiss: Db.a_2, properties: U0.n, content: Any?, composer: S.w_2, changed: Int) {
        // Properties are ignored here; Compose's Dialog applies them, such as dismissOnBackPress.
        composer.emit("Dialog")
        composer.clickables.add(onDismiss)
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
