package textrows

import kotlin.jvm.internal.Lambda

/**
 * A row of text; [kind] 17 draws the account list's footer text.
 */
class TextRowLambda(val kind: Int, val text: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as runtime.Composer).emit("TextRow", "$text")
        return Unit
    }
}
