// Stand-in for Compose's AnnotatedString (ui-text), under the name the code uses.
package app.text

/**
 * Holds only the text; Compose's AnnotatedString also carries span styles, paragraph styles and
 * annotations.
 */
data class AnnotatedText(@JvmField val text: String)
