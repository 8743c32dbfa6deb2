// Stand-in for the Flutter embedding's text input plugin (h_2), its input state (i_2) and the
// spell check plugin (f_2) under obfuscated names; they act on the view, input method manager and
// autofill manager they are given. h_2.f is the payment SDK's card-brand dropdown item.
package io.flutter.plugin.editing

import android.graphics.Rect
import android.widget.TextView
import input.EditingEvent
import replies.ReplyResult
import systemchannels.ClientConfig
import systemchannels.EditingState

/** The text input plugin: t is its input state (or, before one exists, its channel). */
class h_2() {
    @JvmField
    var t: Any? = null

    constructor(state: Any?) : this() {
        t = state
    }

    private val state get() = t as i_2

    /** setEditingState: the text and selection go to the view. */
    fun o(editing: EditingState) {
        val view = state.a
        state.editing = editing
        if (view is TextView) {
            view.text = editing.text
            if (view is android.widget.EditText && editing.selectionBase >= 0) {
                view.setSelection(editing.selectionBase, editing.selectionExtent.coerceAtLeast(editing.selectionBase))
            }
        }
        state.b.restartInput(view)
    }

    /** setClient: the framework client and its configuration. */
    fun m(clientId: Int, configuration: ClientConfig) {
        state.e = EditingEvent(2, clientId)
        state.f = configuration
        state.g = configuration.autofill
        state.b.restartInput(state.a)
    }

    /** setEditableSizeAndTransform: the editable's rect in the view, from the column-major matrix. */
    fun n(width: Double, height: Double, matrix: DoubleArray) {
        val left = matrix[12]
        val top = matrix[13]
        state.l = Rect(left.toInt(), top.toInt(), (left + width * matrix[0]).toInt(), (top + height * matrix[5]).toInt())
    }

    companion object {
        /** A card brand's dropdown item (the payment SDK's, merged under this name). */
        @JvmStatic fun f(brand: Any?, id: String, label: String) = BrandItem(brand, id, label)
    }

    data class BrandItem(val brand: Any?, val id: String, val label: String)
}

/**
 * The spell check plugin; the device's spell checker is a stand-in that knows the given words and
 * suggests those of them that start with the same letter.
 */
class f_2(private val words: Set<String>) {
    private var pending: ReplyResult? = null

    fun a(locale: String?, text: String?, result: ReplyResult) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null)
            return
        }
        pending = result
        val spans = ArrayList<Map<String, Any>>()
        Regex("\\p{L}+").findAll(text ?: "").forEach { match ->
            val word = match.value.lowercase()
            if (word !in words) {
                spans.add(mapOf(
                    "startIndex" to match.range.first,
                    "endIndex" to match.range.last,
                    "suggestions" to words.filter { it[0] == word[0] }.sorted(),
                ))
            }
        }
        pending = null
        result.success(spans)
    }
}
